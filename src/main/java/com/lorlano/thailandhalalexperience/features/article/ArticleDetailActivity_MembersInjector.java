/*
 * Fills the presenter field of an ArticleDetailActivity that already exists, using a Dagger
 * provider held from construction. The presenter is not built here: whatever the provider returns
 * on each injectMembers call is assigned, so calling it twice on one activity overwrites the field
 * with a second get() result.
 */
package com.lorlano.thailandhalalexperience.features.article;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetailActivity_MembersInjector
    implements MembersInjector<ArticleDetailActivity> {
  private final Provider<ArticleDetailPresenter> mDetailPresenterProvider;

  public ArticleDetailActivity_MembersInjector(
      Provider<ArticleDetailPresenter> mDetailPresenterProvider) {
    this.mDetailPresenterProvider = mDetailPresenterProvider;
  }

  public static MembersInjector<ArticleDetailActivity> create(
      Provider<ArticleDetailPresenter> mDetailPresenterProvider) {
    return new ArticleDetailActivity_MembersInjector(mDetailPresenterProvider);
  }

  @Override
  public void injectMembers(ArticleDetailActivity instance) {
    // Injecting into null fails fast with a NullPointerException before the provider is asked for
    // anything, so no presenter is built for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDetailPresenter = mDetailPresenterProvider.get();
  }

}
