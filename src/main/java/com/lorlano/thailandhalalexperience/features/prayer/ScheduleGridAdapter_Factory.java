/*
 * Supplies ScheduleGridAdapter objects: get constructs one with the no-argument constructor, hands
 * it to the stored members injector and returns that same instance; create simply forwards to the
 * constructor.
 */
package com.lorlano.thailandhalalexperience.features.prayer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ScheduleGridAdapter_Factory implements Factory<ScheduleGridAdapter> {
  private final MembersInjector<ScheduleGridAdapter> scheduleGridAdapterMembersInjector;

  public ScheduleGridAdapter_Factory(
      MembersInjector<ScheduleGridAdapter> scheduleGridAdapterMembersInjector) {
    this.scheduleGridAdapterMembersInjector = scheduleGridAdapterMembersInjector;
  }

  @Override
  public ScheduleGridAdapter get() {
    // A new adapter is built on every get call, so two calls give two separate adapters.
    return MembersInjectors.injectMembers(
        scheduleGridAdapterMembersInjector, new ScheduleGridAdapter());
  }

  public static Factory<ScheduleGridAdapter> create(
      MembersInjector<ScheduleGridAdapter> scheduleGridAdapterMembersInjector) {
    return new ScheduleGridAdapter_Factory(scheduleGridAdapterMembersInjector);
  }
}
