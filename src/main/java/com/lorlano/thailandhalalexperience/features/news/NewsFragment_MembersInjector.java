/*
 * Fills a NewsFragment's list adapter and presenter fields from two Dagger providers. The
 * providers are stored when create or the constructor runs, and injectMembers reads each of them
 * once per call, the adapter first.
 */
package com.lorlano.thailandhalalexperience.features.news;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<NewsListAdapter> mAdapterProvider;

  private final Provider<NewsPresenter> mPresenterProvider;

  public NewsFragment_MembersInjector(
      Provider<NewsListAdapter> mAdapterProvider,
      Provider<NewsPresenter> mPresenterProvider) {
    this.mAdapterProvider = mAdapterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewsFragment> create(
      Provider<NewsListAdapter> mAdapterProvider,
      Provider<NewsPresenter> mPresenterProvider) {
    return new NewsFragment_MembersInjector(mAdapterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    // A null fragment throws before either provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set in order, so if the presenter provider throws, the adapter field is
    // already assigned.
    instance.mAdapter = mAdapterProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }
}
