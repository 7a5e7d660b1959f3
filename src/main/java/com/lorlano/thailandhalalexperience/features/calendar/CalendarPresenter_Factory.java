/*
 * Produces CalendarPresenter objects. get() pulls a DataManager from the provider, builds the
 * presenter with it, then runs the members injector on that presenter and returns it. The
 * DataManager is fetched again on every call, so each presenter gets whatever instance the
 * provider hands out, shared or new.
 */
package com.lorlano.thailandhalalexperience.features.calendar;

import com.lorlano.thailandhalalexperience.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CalendarPresenter_Factory implements Factory<CalendarPresenter> {
  private final MembersInjector<CalendarPresenter> calendarPresenterMembersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public CalendarPresenter_Factory(
      MembersInjector<CalendarPresenter> calendarPresenterMembersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.calendarPresenterMembersInjector = calendarPresenterMembersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CalendarPresenter get() {
    // Field injection happens only after the constructor has finished with the DataManager.
    return MembersInjectors.injectMembers(
        calendarPresenterMembersInjector, new CalendarPresenter(mDataManagerProvider.get()));
  }

  public static Factory<CalendarPresenter> create(
      MembersInjector<CalendarPresenter> calendarPresenterMembersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new CalendarPresenter_Factory(calendarPresenterMembersInjector, mDataManagerProvider);
  }
}
