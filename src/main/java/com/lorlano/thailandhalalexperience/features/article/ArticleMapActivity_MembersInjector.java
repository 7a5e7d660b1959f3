package com.lorlano.thailandhalalexperience.features.article;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's mDetailPresenter field, typed ArticleMapPresenter, from the provider on each
 * call.
 */
public final class ArticleMapActivity_MembersInjector
    implements MembersInjector<ArticleMapActivity> {
  private final Provider<ArticleMapPresenter> mDetailPresenterProvider;

  public ArticleMapActivity_MembersInjector(
      Provider<ArticleMapPresenter> mDetailPresenterProvider) {
    this.mDetailPresenterProvider = mDetailPresenterProvider;
  }

  public static MembersInjector<ArticleMapActivity> create(
      Provider<ArticleMapPresenter> mDetailPresenterProvider) {
    return new ArticleMapActivity_MembersInjector(mDetailPresenterProvider);
  }

  @Override
  public void injectMembers(ArticleMapActivity instance) {
    // Null is rejected before the provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDetailPresenter = mDetailPresenterProvider.get();
  }

}
