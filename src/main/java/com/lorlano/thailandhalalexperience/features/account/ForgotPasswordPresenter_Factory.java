/*
 * Creates ForgotPasswordPresenter objects on demand. A DataManager is pulled from the provider,
 * handed to the constructor, and then the members injector fills in the remaining injected members
 * of the new presenter. Construction is deferred: creating or holding the factory builds nothing
 * until get runs.
 */
package com.lorlano.thailandhalalexperience.features.account;

import com.lorlano.thailandhalalexperience.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_Factory implements Factory<ForgotPasswordPresenter> {
  private final MembersInjector<ForgotPasswordPresenter> forgotPasswordPresenterMembersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public ForgotPasswordPresenter_Factory(
      MembersInjector<ForgotPasswordPresenter> forgotPasswordPresenterMembersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.forgotPasswordPresenterMembersInjector = forgotPasswordPresenterMembersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    // injectMembers returns the same presenter it was given, so get returns the fully injected
    // object. Each call produces a new one.
    return MembersInjectors.injectMembers(
        forgotPasswordPresenterMembersInjector,
        new ForgotPasswordPresenter(mDataManagerProvider.get()));
  }

  public static Factory<ForgotPasswordPresenter> create(
      MembersInjector<ForgotPasswordPresenter> forgotPasswordPresenterMembersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new ForgotPasswordPresenter_Factory(forgotPasswordPresenterMembersInjector, mDataManagerProvider);
  }
}
