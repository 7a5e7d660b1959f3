/*
 * Creates an EventAdapter with its no-argument constructor on each get() call and passes it
 * through the members injector before returning it. Because a Factory is also a Provider, this
 * class can serve as the adapter provider that CalendarActivity_MembersInjector takes.
 */
package com.lorlano.thailandhalalexperience.features.calendar;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EventAdapter_Factory implements Factory<EventAdapter> {
  private final MembersInjector<EventAdapter> eventAdapterMembersInjector;

  public EventAdapter_Factory(MembersInjector<EventAdapter> eventAdapterMembersInjector) {
    this.eventAdapterMembersInjector = eventAdapterMembersInjector;
  }

  @Override
  public EventAdapter get() {
    return MembersInjectors.injectMembers(
        eventAdapterMembersInjector, new EventAdapter());
  }

  public static Factory<EventAdapter> create(
      MembersInjector<EventAdapter> eventAdapterMembersInjector) {
    return new EventAdapter_Factory(eventAdapterMembersInjector);
  }
}
