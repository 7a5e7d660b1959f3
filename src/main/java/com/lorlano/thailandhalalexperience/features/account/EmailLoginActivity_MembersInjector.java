/*
 * Sets the mPresenter field of an EmailLoginActivity that already exists to an EmailLoginPresenter
 * from the provider, so injectMembers has to run before the activity calls its presenter.
 */
package com.lorlano.thailandhalalexperience.features.account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailLoginActivity_MembersInjector implements MembersInjector<EmailLoginActivity> {
  private final Provider<EmailLoginPresenter> mPresenterProvider;

  public EmailLoginActivity_MembersInjector(Provider<EmailLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EmailLoginActivity> create(Provider<EmailLoginPresenter> mPresenterProvider) {
    return new EmailLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EmailLoginActivity instance) {
    // A null activity is rejected immediately with a NullPointerException and its own message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
