/*
 * Assigns a presenter into an existing ArticleMapActivity, with a null guard. It works as a small
 * Dagger members injector around a single provider that is fixed when the injector is created.
 */
package com.lorlano.thailandhalalexperience.features.article;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's mPresenter field, typed ArticleMapPresenter, from the provider on each
 * call.
 */
public final class ArticleMapActivity_MembersInjector
    implements MembersInjector<ArticleMapActivity> {
  private final Provider<ArticleMapPresenter> mPresenterProvider;

  public ArticleMapActivity_MembersInjector(
      Provider<ArticleMapPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArticleMapActivity> create(
      Provider<ArticleMapPresenter> mPresenterProvider) {
    return new ArticleMapActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArticleMapActivity instance) {
    // A null activity fails with NullPointerException before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

}
