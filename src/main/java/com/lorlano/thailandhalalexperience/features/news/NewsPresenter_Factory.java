/*
 * Supplies NewsPresenter objects for Dagger by constructing each one with a DataManager from a
 * provider and then passing it to the members injector. The factory keeps no other state, so every
 * get call runs the full sequence again.
 */
package com.lorlano.thailandhalalexperience.features.news;

import com.lorlano.thailandhalalexperience.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewsPresenter_Factory implements Factory<NewsPresenter> {
  private final MembersInjector<NewsPresenter> newsPresenterMembersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public NewsPresenter_Factory(
      MembersInjector<NewsPresenter> newsPresenterMembersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.newsPresenterMembersInjector = newsPresenterMembersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public NewsPresenter get() {
    // The constructor argument is supplied first and the injected fields second, and the object
    // handed back is the one that was constructed.
    return MembersInjectors.injectMembers(
        newsPresenterMembersInjector, new NewsPresenter(mDataManagerProvider.get()));
  }

  public static Factory<NewsPresenter> create(
      MembersInjector<NewsPresenter> newsPresenterMembersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new NewsPresenter_Factory(newsPresenterMembersInjector, mDataManagerProvider);
  }
}
