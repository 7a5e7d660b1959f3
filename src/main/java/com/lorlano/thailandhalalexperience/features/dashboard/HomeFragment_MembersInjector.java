/*
 * Fills a HomeFragment's three adapter fields and its presenter from providers after the fragment
 * is built. All three adapters come from the single ArticleGridAdapter provider.
 */
package com.lorlano.thailandhalalexperience.features.dashboard;

import com.lorlano.thailandhalalexperience.features.article.ArticleGridAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<ArticleGridAdapter> mAdapterProvider;

  private final Provider<HomePresenter> mPresenterProvider;

  public HomeFragment_MembersInjector(
      Provider<ArticleGridAdapter> mAdapterProvider,
      Provider<HomePresenter> mPresenterProvider) {
    this.mAdapterProvider = mAdapterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<ArticleGridAdapter> mAdapterProvider,
      Provider<HomePresenter> mPresenterProvider) {
    return new HomeFragment_MembersInjector(mAdapterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field triggers its own get call, so the travel, restaurant and video lists receive
    // separate adapters unless the provider is scoped to return one shared instance.
    instance.mAdapterTravel = mAdapterProvider.get();
    instance.mAdapterRestaurant = mAdapterProvider.get();
    instance.mAdapterVideo = mAdapterProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }
}
