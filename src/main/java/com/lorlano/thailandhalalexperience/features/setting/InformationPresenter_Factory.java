/*
 * Produces InformationPresenter objects: get fetches a DataManager from its provider, constructs
 * the presenter with it, runs the members injector over the result and returns that instance.
 * create is a static wrapper around the constructor.
 */
package com.lorlano.thailandhalalexperience.features.setting;

import com.lorlano.thailandhalalexperience.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InformationPresenter_Factory implements Factory<InformationPresenter> {
  private final MembersInjector<InformationPresenter> informationPresenterMembersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public InformationPresenter_Factory(
      MembersInjector<InformationPresenter> informationPresenterMembersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.informationPresenterMembersInjector = informationPresenterMembersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public InformationPresenter get() {
    // Each call asks the provider again and builds a separate presenter, so two calls yield two
    // presenters that may or may not share a DataManager, depending on that provider.
    return MembersInjectors.injectMembers(
        informationPresenterMembersInjector, new InformationPresenter(mDataManagerProvider.get()));
  }

  public static Factory<InformationPresenter> create(
      MembersInjector<InformationPresenter> informationPresenterMembersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new InformationPresenter_Factory(informationPresenterMembersInjector, mDataManagerProvider);
  }
}
