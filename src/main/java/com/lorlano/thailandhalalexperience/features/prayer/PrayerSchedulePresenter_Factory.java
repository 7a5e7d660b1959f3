/*
 * Builds PrayerSchedulePresenter instances on request: each get pulls a DataManager from its
 * provider, passes it to the constructor, then runs the members injector on the new presenter and
 * returns it. create is a static shortcut to the constructor, and the factory holds no state
 * besides the two collaborators it was given.
 */
package com.lorlano.thailandhalalexperience.features.prayer;

import com.lorlano.thailandhalalexperience.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PrayerSchedulePresenter_Factory implements Factory<PrayerSchedulePresenter> {
  private final MembersInjector<PrayerSchedulePresenter> prayerSchedulePresenterMembersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public PrayerSchedulePresenter_Factory(
      MembersInjector<PrayerSchedulePresenter> prayerSchedulePresenterMembersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.prayerSchedulePresenterMembersInjector = prayerSchedulePresenterMembersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PrayerSchedulePresenter get() {
    // Constructor injection happens before field injection, so injected fields are not yet set
    // while the presenter's constructor runs.
    return MembersInjectors.injectMembers(
        prayerSchedulePresenterMembersInjector, new PrayerSchedulePresenter(mDataManagerProvider.get()));
  }

  public static Factory<PrayerSchedulePresenter> create(
      MembersInjector<PrayerSchedulePresenter> prayerSchedulePresenterMembersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new PrayerSchedulePresenter_Factory(prayerSchedulePresenterMembersInjector, mDataManagerProvider);
  }
}
