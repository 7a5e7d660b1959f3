/*
 * Builds EmergencyPresenter instances for Dagger by constructing one around a DataManager taken
 * from a provider and then running the presenter's members injector on it. The constructor and
 * create only hold the two dependencies. The DataManager provider is asked again on every get
 * call.
 */
package com.lorlano.thailandhalalexperience.features.emergency;

import com.lorlano.thailandhalalexperience.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EmergencyPresenter_Factory implements Factory<EmergencyPresenter> {
  private final MembersInjector<EmergencyPresenter> emergencyPresenterMembersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public EmergencyPresenter_Factory(
      MembersInjector<EmergencyPresenter> emergencyPresenterMembersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.emergencyPresenterMembersInjector = emergencyPresenterMembersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public EmergencyPresenter get() {
    // Constructor injection happens first and field injection second, so injected fields are not
    // yet set while the presenter's constructor runs.
    return MembersInjectors.injectMembers(
        emergencyPresenterMembersInjector, new EmergencyPresenter(mDataManagerProvider.get()));
  }

  public static Factory<EmergencyPresenter> create(
      MembersInjector<EmergencyPresenter> emergencyPresenterMembersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new EmergencyPresenter_Factory(emergencyPresenterMembersInjector, mDataManagerProvider);
  }
}
