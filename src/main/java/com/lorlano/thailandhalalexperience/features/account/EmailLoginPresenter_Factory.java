/*
 * Supplies EmailLoginPresenter objects to Dagger. Each get call takes a DataManager from its
 * provider, passes it to the presenter constructor, and then runs the members injector over the
 * new object before returning it. The constructor and create only store the two collaborators, so
 * no presenter exists until get is called.
 */
package com.lorlano.thailandhalalexperience.features.account;

import com.lorlano.thailandhalalexperience.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EmailLoginPresenter_Factory implements Factory<EmailLoginPresenter> {
  private final MembersInjector<EmailLoginPresenter> emailLoginPresenterMembersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public EmailLoginPresenter_Factory(
      MembersInjector<EmailLoginPresenter> emailLoginPresenterMembersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.emailLoginPresenterMembersInjector = emailLoginPresenterMembersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public EmailLoginPresenter get() {
    // The constructor runs first and member injection second, so any injected fields are set only
    // after the constructor has finished. Each call builds a new presenter.
    return MembersInjectors.injectMembers(
        emailLoginPresenterMembersInjector,
        new EmailLoginPresenter(mDataManagerProvider.get()));
  }

  public static Factory<EmailLoginPresenter> create(
      MembersInjector<EmailLoginPresenter> emailLoginPresenterMembersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new EmailLoginPresenter_Factory(emailLoginPresenterMembersInjector, mDataManagerProvider);
  }
}
