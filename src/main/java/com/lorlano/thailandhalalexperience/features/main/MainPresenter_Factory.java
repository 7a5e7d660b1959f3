/*
 * Creates MainPresenter objects for Dagger. get pulls a DataManager from its provider, passes it
 * to the MainPresenter constructor and then applies the presenter's members injector. Whether
 * presenters share one DataManager depends on what the provider returns.
 */
package com.lorlano.thailandhalalexperience.features.main;

import com.lorlano.thailandhalalexperience.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> mainPresenterMembersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public MainPresenter_Factory(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.mainPresenterMembersInjector = mainPresenterMembersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MainPresenter get() {
    // The injected object itself is returned, so the caller receives the instance that was
    // constructed here and not a copy or wrapper.
    return MembersInjectors.injectMembers(
        mainPresenterMembersInjector, new MainPresenter(mDataManagerProvider.get()));
  }

  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new MainPresenter_Factory(mainPresenterMembersInjector, mDataManagerProvider);
  }
}
