/*
 * Produces ChangePasswordPresenter instances. Each get call asks the DataManager provider for a
 * manager and constructs the presenter with it. It then runs the members injector over the new
 * object, so injected fields are set before the presenter is handed out.
 */
package com.lorlano.thailandhalalexperience.features.account;

import com.lorlano.thailandhalalexperience.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  private final MembersInjector<ChangePasswordPresenter> changePasswordPresenterMembersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public ChangePasswordPresenter_Factory(MembersInjector<ChangePasswordPresenter> changePasswordPresenterMembersInjector, Provider<DataManager> mDataManagerProvider) {
    this.changePasswordPresenterMembersInjector = changePasswordPresenterMembersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    // Construction must come before member injection because the injector needs an existing
    // instance, and that same instance is returned.
    return MembersInjectors.injectMembers(changePasswordPresenterMembersInjector, new ChangePasswordPresenter(mDataManagerProvider.get()));
  }

  public static Factory<ChangePasswordPresenter> create(MembersInjector<ChangePasswordPresenter> changePasswordPresenterMembersInjector, Provider<DataManager> mDataManagerProvider) {
    return new ChangePasswordPresenter_Factory(changePasswordPresenterMembersInjector, mDataManagerProvider);
  }
}
