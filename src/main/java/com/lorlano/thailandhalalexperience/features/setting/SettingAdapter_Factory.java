/*
 * Creates SettingAdapter objects: each get constructs a fresh adapter with no arguments, applies
 * the stored members injector to it and returns it; create forwards to the constructor.
 */
package com.lorlano.thailandhalalexperience.features.setting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SettingAdapter_Factory implements Factory<SettingAdapter> {
  private final MembersInjector<SettingAdapter> settingAdapterMembersInjector;

  public SettingAdapter_Factory(MembersInjector<SettingAdapter> settingAdapterMembersInjector) {
    this.settingAdapterMembersInjector = settingAdapterMembersInjector;
  }

  @Override
  public SettingAdapter get() {
    // The injector runs before the return, so callers never receive an adapter whose injected
    // fields are still unset.
    return MembersInjectors.injectMembers(settingAdapterMembersInjector, new SettingAdapter());
  }

  public static Factory<SettingAdapter> create(
      MembersInjector<SettingAdapter> settingAdapterMembersInjector) {
    return new SettingAdapter_Factory(settingAdapterMembersInjector);
  }
}
