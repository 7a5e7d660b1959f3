/*
 * Assigns a NewsDetailPresenter from a Dagger provider to the mDetailPresenter field of a
 * NewsDetailActivity. The provider is held from construction and is read only inside
 * injectMembers.
 */
package com.lorlano.thailandhalalexperience.features.news;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDetailActivity_MembersInjector implements MembersInjector<NewsDetailActivity> {
  private final Provider<NewsDetailPresenter> mDetailPresenterProvider;

  public NewsDetailActivity_MembersInjector(Provider<NewsDetailPresenter> mDetailPresenterProvider) {
    this.mDetailPresenterProvider = mDetailPresenterProvider;
  }

  public static MembersInjector<NewsDetailActivity> create(
      Provider<NewsDetailPresenter> mDetailPresenterProvider) {
    return new NewsDetailActivity_MembersInjector(mDetailPresenterProvider);
  }

  @Override
  public void injectMembers(NewsDetailActivity instance) {
    // Passing null throws a NullPointerException with a fixed message instead of failing later on
    // the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDetailPresenter = mDetailPresenterProvider.get();
  }
}
