/*
 * Sets the presenter field of an InformationActivity from a provider; create wraps the constructor
 * and injectMembers does the work.
 */
package com.lorlano.thailandhalalexperience.features.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationActivity_MembersInjector implements MembersInjector<InformationActivity> {
  private final Provider<InformationPresenter> mPresenterProvider;

  public InformationActivity_MembersInjector(Provider<InformationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(InformationActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is ever asked
    // for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<InformationActivity> create(Provider<InformationPresenter> mPresenterProvider) {
    return new InformationActivity_MembersInjector(mPresenterProvider);
  }
}
