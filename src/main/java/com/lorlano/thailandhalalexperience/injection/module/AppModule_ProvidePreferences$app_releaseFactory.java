/*
 * Supplies PreferencesHelper by calling AppModule's preferences method with no inputs, turning a
 * null result into a NullPointerException that carries the message below.
 */
package com.lorlano.thailandhalalexperience.injection.module;

import com.lorlano.thailandhalalexperience.data.local.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePreferences$app_releaseFactory
    implements Factory<PreferencesHelper> {
  private final AppModule module;

  public AppModule_ProvidePreferences$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Every get() makes a new module call; reuse depends on an outer caching wrapper.
   */
  @Override
  public PreferencesHelper get() {
    return Preconditions.checkNotNull(
        module.providePreferences$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferencesHelper> create(AppModule module) {
    return new AppModule_ProvidePreferences$app_releaseFactory(module);
  }
}
