/*
 * Fills a CalendarActivity's presenter and adapter fields from two providers. injectMembers
 * rejects a null activity, then asks each provider for a value in turn, presenter first. Whether
 * the activity receives a new or a shared object depends on the provider passed to the constructor
 * or to create.
 */
package com.lorlano.thailandhalalexperience.features.calendar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarActivity_MembersInjector implements MembersInjector<CalendarActivity> {
  private final Provider<CalendarPresenter> mPresenterProvider;

  private final Provider<EventAdapter> mAdapterProvider;

  public CalendarActivity_MembersInjector(
      Provider<CalendarPresenter> mPresenterProvider, Provider<EventAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CalendarActivity> create(
      Provider<CalendarPresenter> mPresenterProvider, Provider<EventAdapter> mAdapterProvider) {
    return new CalendarActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CalendarActivity instance) {
    // Failing here with a clear message stops the injector from writing a field through a null
    // reference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mAdapter = mAdapterProvider.get();
  }
}
