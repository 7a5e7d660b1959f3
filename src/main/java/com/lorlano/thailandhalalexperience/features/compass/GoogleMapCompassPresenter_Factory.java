/*
 * Supplies a fresh GoogleMapCompassPresenter on every get call by running the no-argument
 * constructor and then passing the instance through the members injector, which fills any injected
 * fields or methods before the presenter is returned. No providers are held because the
 * constructor needs no dependencies, and create just wraps the constructor.
 */
package com.lorlano.thailandhalalexperience.features.compass;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GoogleMapCompassPresenter_Factory implements Factory<GoogleMapCompassPresenter> {
  private final MembersInjector<GoogleMapCompassPresenter> googleMapCompassPresenterMembersInjector;

  public GoogleMapCompassPresenter_Factory(
      MembersInjector<GoogleMapCompassPresenter> googleMapCompassPresenterMembersInjector) {
    this.googleMapCompassPresenterMembersInjector = googleMapCompassPresenterMembersInjector;
  }

  @Override
  public GoogleMapCompassPresenter get() {
    return MembersInjectors.injectMembers(
        googleMapCompassPresenterMembersInjector, new GoogleMapCompassPresenter());
  }

  public static Factory<GoogleMapCompassPresenter> create(
      MembersInjector<GoogleMapCompassPresenter> googleMapCompassPresenterMembersInjector) {
    return new GoogleMapCompassPresenter_Factory(googleMapCompassPresenterMembersInjector);
  }
}
