/*
 * Produces NewsDetailPresenter objects for Dagger. Each get asks the provider for a DataManager,
 * hands it to the presenter constructor and then runs the members injector on the result. create
 * is a static shortcut to the same constructor.
 */
package com.lorlano.thailandhalalexperience.features.news;

import com.lorlano.thailandhalalexperience.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewsDetailPresenter_Factory implements Factory<NewsDetailPresenter> {
  private final MembersInjector<NewsDetailPresenter> newsDetailPresenterMembersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public NewsDetailPresenter_Factory(
      MembersInjector<NewsDetailPresenter> newsDetailPresenterMembersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.newsDetailPresenterMembersInjector = newsDetailPresenterMembersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public NewsDetailPresenter get() {
    // The DataManager provider is read before construction, so if it throws, no presenter is
    // created or injected.
    return MembersInjectors.injectMembers(
        newsDetailPresenterMembersInjector, new NewsDetailPresenter(mDataManagerProvider.get()));
  }

  public static Factory<NewsDetailPresenter> create(
      MembersInjector<NewsDetailPresenter> newsDetailPresenterMembersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new NewsDetailPresenter_Factory(newsDetailPresenterMembersInjector, mDataManagerProvider);
  }
}
