/*
 * Builds a new CompassPresenter on every get call. It pulls a DataManager from its provider,
 * passes it to the constructor, then runs the members injector on the fresh instance before
 * returning it. Constructor injection therefore happens before any field or method injection, and
 * create is a static shortcut for the constructor.
 */
package com.lorlano.thailandhalalexperience.features.compass;

import com.lorlano.thailandhalalexperience.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CompassPresenter_Factory implements Factory<CompassPresenter> {
  private final MembersInjector<CompassPresenter> compassPresenterMembersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public CompassPresenter_Factory(
      MembersInjector<CompassPresenter> compassPresenterMembersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.compassPresenterMembersInjector = compassPresenterMembersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CompassPresenter get() {
    return MembersInjectors.injectMembers(
        compassPresenterMembersInjector, new CompassPresenter(mDataManagerProvider.get()));
  }

  public static Factory<CompassPresenter> create(
      MembersInjector<CompassPresenter> compassPresenterMembersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new CompassPresenter_Factory(compassPresenterMembersInjector, mDataManagerProvider);
  }
}
