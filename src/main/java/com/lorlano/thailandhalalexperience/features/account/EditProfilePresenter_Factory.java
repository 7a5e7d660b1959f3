/*
 * Hands out EditProfilePresenter objects. get builds one around a DataManager from the provider
 * and then passes it through the members injector, which fills any injected fields before it is
 * returned.
 */
package com.lorlano.thailandhalalexperience.features.account;

import com.lorlano.thailandhalalexperience.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditProfilePresenter_Factory implements Factory<EditProfilePresenter> {
  private final MembersInjector<EditProfilePresenter> editProfilePresenterMembersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public EditProfilePresenter_Factory(MembersInjector<EditProfilePresenter> editProfilePresenterMembersInjector, Provider<DataManager> mDataManagerProvider) {
    this.editProfilePresenterMembersInjector = editProfilePresenterMembersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public EditProfilePresenter get() {
    // The provider is queried inside get, so each call obtains its DataManager at that moment and
    // not when the factory is created.
    return MembersInjectors.injectMembers(editProfilePresenterMembersInjector, new EditProfilePresenter(mDataManagerProvider.get()));
  }

  public static Factory<EditProfilePresenter> create(MembersInjector<EditProfilePresenter> editProfilePresenterMembersInjector, Provider<DataManager> mDataManagerProvider) {
    return new EditProfilePresenter_Factory(editProfilePresenterMembersInjector, mDataManagerProvider);
  }
}
