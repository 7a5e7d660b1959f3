/*
 * Sets a GoogleMapCompassActivity's presenter field from a Provider once the activity exists,
 * because an Android activity is created by the system and cannot take constructor arguments.
 * Passing null throws a NullPointerException before the provider is touched, and create only wraps
 * the constructor.
 */
package com.lorlano.thailandhalalexperience.features.compass;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoogleMapCompassActivity_MembersInjector implements MembersInjector<GoogleMapCompassActivity> {
  private final Provider<GoogleMapCompassPresenter> mPresenterProvider;

  public GoogleMapCompassActivity_MembersInjector(Provider<GoogleMapCompassPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoogleMapCompassActivity> create(
      Provider<GoogleMapCompassPresenter> mPresenterProvider) {
    return new GoogleMapCompassActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoogleMapCompassActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
