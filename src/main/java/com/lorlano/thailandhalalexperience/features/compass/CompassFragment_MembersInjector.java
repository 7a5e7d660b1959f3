/*
 * Fills a CompassFragment's presenter field from a Provider after the fragment has been
 * constructed, and create is a static shortcut for the constructor. Each injectMembers call asks
 * the provider again, so whether fragments share a presenter depends on how that provider is
 * scoped.
 */
package com.lorlano.thailandhalalexperience.features.compass;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompassFragment_MembersInjector implements MembersInjector<CompassFragment> {
  private final Provider<CompassPresenter> mPresenterProvider;

  public CompassFragment_MembersInjector(Provider<CompassPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompassFragment> create(
      Provider<CompassPresenter> mPresenterProvider) {
    return new CompassFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompassFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
