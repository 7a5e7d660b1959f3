/*
 * Fills the injected fields of an EmergencyActivity from two Dagger providers, one for the adapter
 * and one for the presenter. The static create method and the constructor only store the
 * providers, and no value is fetched until injectMembers runs.
 */
package com.lorlano.thailandhalalexperience.features.emergency;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmergencyActivity_MembersInjector implements MembersInjector<EmergencyActivity> {
  private final Provider<EmergencyAdapter> mAdapterProvider;

  private final Provider<EmergencyPresenter> mPresenterProvider;

  public EmergencyActivity_MembersInjector(
      Provider<EmergencyAdapter> mAdapterProvider,
      Provider<EmergencyPresenter> mPresenterProvider) {
    this.mAdapterProvider = mAdapterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EmergencyActivity> create(
      Provider<EmergencyAdapter> mAdapterProvider,
      Provider<EmergencyPresenter> mPresenterProvider) {
    return new EmergencyActivity_MembersInjector(mAdapterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(EmergencyActivity instance) {
    // A null target fails fast with a NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set in this order, so if the presenter provider throws, mAdapter has already
    // been assigned.
    instance.mAdapter = mAdapterProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }
}
