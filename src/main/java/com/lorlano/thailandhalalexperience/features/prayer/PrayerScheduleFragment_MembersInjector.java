/*
 * Fills a PrayerScheduleFragment's adapter and presenter fields from two providers, so the
 * fragment gets its dependencies after it has been constructed. create only wraps the constructor;
 * injectMembers rejects a null fragment before touching any field, then asks each provider in
 * turn, adapter first and presenter second.
 */
package com.lorlano.thailandhalalexperience.features.prayer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrayerScheduleFragment_MembersInjector implements MembersInjector<PrayerScheduleFragment> {
  private final Provider<ScheduleGridAdapter> mAdapterProvider;

  private final Provider<PrayerSchedulePresenter> mPresenterProvider;

  public PrayerScheduleFragment_MembersInjector(Provider<ScheduleGridAdapter> mAdapterProvider,
      Provider<PrayerSchedulePresenter> mPresenterProvider) {
    this.mAdapterProvider = mAdapterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(PrayerScheduleFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get call decides whether a fresh or shared object arrives; this injector keeps no
    // instance of its own.
    instance.mAdapter = mAdapterProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<PrayerScheduleFragment> create(
      Provider<ScheduleGridAdapter> mAdapterProvider,
      Provider<PrayerSchedulePresenter> mPresenterProvider) {
    return new PrayerScheduleFragment_MembersInjector(mAdapterProvider, mPresenterProvider);
  }
}
