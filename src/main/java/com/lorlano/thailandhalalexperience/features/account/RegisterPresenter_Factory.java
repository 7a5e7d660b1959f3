/*
 * Builds RegisterPresenter objects when Dagger asks for them. get fetches a DataManager,
 * constructs the presenter with it, and then applies the members injector. The constructor and
 * create only keep references to the injector and the provider.
 */
package com.lorlano.thailandhalalexperience.features.account;

import com.lorlano.thailandhalalexperience.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final MembersInjector<RegisterPresenter> registerPresenterMembersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public RegisterPresenter_Factory(
      MembersInjector<RegisterPresenter> registerPresenterMembersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.registerPresenterMembersInjector = registerPresenterMembersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Member injection happens after construction and returns the same presenter, so the caller
    // receives a fully injected new object on each call.
    return MembersInjectors.injectMembers(
        registerPresenterMembersInjector, new RegisterPresenter(mDataManagerProvider.get()));
  }

  public static Factory<RegisterPresenter> create(
      MembersInjector<RegisterPresenter> registerPresenterMembersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new RegisterPresenter_Factory(registerPresenterMembersInjector, mDataManagerProvider);
  }
}
