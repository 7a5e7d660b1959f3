/*
 * Creates a HomePresenter on every get call by fetching a DataManager from its provider for the
 * constructor, then applying the members injector to the new object before returning it. Nothing
 * is cached here, so reuse of a presenter or a DataManager depends only on how the supplied
 * providers are scoped. create is a static alias for the constructor.
 */
package com.lorlano.thailandhalalexperience.features.dashboard;

import com.lorlano.thailandhalalexperience.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> homePresenterMembersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public HomePresenter_Factory(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.homePresenterMembersInjector = homePresenterMembersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public HomePresenter get() {
    return MembersInjectors.injectMembers(
        homePresenterMembersInjector, new HomePresenter(mDataManagerProvider.get()));
  }

  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new HomePresenter_Factory(homePresenterMembersInjector, mDataManagerProvider);
  }
}
