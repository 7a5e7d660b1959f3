/*
 * Builds EmergencyAdapter instances for Dagger. Each get call constructs a new adapter with its
 * no-argument constructor and passes it through the stored members injector before returning it.
 */
package com.lorlano.thailandhalalexperience.features.emergency;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EmergencyAdapter_Factory implements Factory<EmergencyAdapter> {
  private final MembersInjector<EmergencyAdapter> emergencyAdapterMembersInjector;

  public EmergencyAdapter_Factory(MembersInjector<EmergencyAdapter> emergencyAdapterMembersInjector) {
    this.emergencyAdapterMembersInjector = emergencyAdapterMembersInjector;
  }

  @Override
  public EmergencyAdapter get() {
    // injectMembers runs the injector on the new object and returns that same object, so the
    // caller gets it with its fields already filled.
    return MembersInjectors.injectMembers(
        emergencyAdapterMembersInjector, new EmergencyAdapter());
  }

  public static Factory<EmergencyAdapter> create(MembersInjector<EmergencyAdapter> emergencyAdapterMembersInjector) {
    return new EmergencyAdapter_Factory(emergencyAdapterMembersInjector);
  }
}
