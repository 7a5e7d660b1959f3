/*
 * Produces FacilityAdapter objects. On each get() a new adapter is built with the no-argument
 * constructor, field injection is then run on it through the stored members injector, and the same
 * adapter is returned. create only wraps the constructor.
 */
package com.lorlano.thailandhalalexperience.features.article.widget;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FacilityAdapter_Factory implements Factory<FacilityAdapter> {
  private final MembersInjector<FacilityAdapter> facilityAdapterMembersInjector;

  public FacilityAdapter_Factory(MembersInjector<FacilityAdapter> facilityAdapterMembersInjector) {
    this.facilityAdapterMembersInjector = facilityAdapterMembersInjector;
  }

  @Override
  public FacilityAdapter get() {
    return MembersInjectors.injectMembers(
        facilityAdapterMembersInjector, new FacilityAdapter());
  }

  public static Factory<FacilityAdapter> create(
      MembersInjector<FacilityAdapter> facilityAdapterMembersInjector) {
    return new FacilityAdapter_Factory(facilityAdapterMembersInjector);
  }
}
