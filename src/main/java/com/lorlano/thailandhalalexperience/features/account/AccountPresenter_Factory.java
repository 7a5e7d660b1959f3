/*
 * Creates an AccountPresenter in two steps. It first constructs the presenter with a DataManager
 * from the provider. It then hands the presenter to the members injector, so any injected fields
 * are filled before it is returned.
 */
package com.lorlano.thailandhalalexperience.features.account;

import com.lorlano.thailandhalalexperience.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  private final MembersInjector<AccountPresenter> accountPresenterMembersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public AccountPresenter_Factory(MembersInjector<AccountPresenter> accountPresenterMembersInjector, Provider<DataManager> mDataManagerProvider) {
    this.accountPresenterMembersInjector = accountPresenterMembersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AccountPresenter get() {
    // injectMembers returns the same presenter instance it was given, after its fields have been
    // injected.
    return MembersInjectors.injectMembers(accountPresenterMembersInjector, new AccountPresenter(mDataManagerProvider.get()));
  }

  public static Factory<AccountPresenter> create(MembersInjector<AccountPresenter> accountPresenterMembersInjector, Provider<DataManager> mDataManagerProvider) {
    return new AccountPresenter_Factory(accountPresenterMembersInjector, mDataManagerProvider);
  }
}
