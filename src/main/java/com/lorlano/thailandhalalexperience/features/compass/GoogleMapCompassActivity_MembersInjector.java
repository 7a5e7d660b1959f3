package com.lorlano.thailandhalalexperience.features.compass;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoogleMapCompassActivity_MembersInjector implements MembersInjector<GoogleMapCompassActivity> {
  private final Provider<GoogleMapCompassPresenter> mDetailPresenterProvider;

  public GoogleMapCompassActivity_MembersInjector(Provider<GoogleMapCompassPresenter> mDetailPresenterProvider) {
    this.mDetailPresenterProvider = mDetailPresenterProvider;
  }

  public static MembersInjector<GoogleMapCompassActivity> create(
      Provider<GoogleMapCompassPresenter> mDetailPresenterProvider) {
    return new GoogleMapCompassActivity_MembersInjector(mDetailPresenterProvider);
  }

  @Override
  public void injectMembers(GoogleMapCompassActivity instance) {
    // A null instance is rejected before the presenter provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field name differs from the presenter type. Renaming mDetailPresenter in the activity
    // means changing this assignment.
    instance.mDetailPresenter = mDetailPresenterProvider.get();
  }
}
