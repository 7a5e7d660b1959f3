/*
 * Dagger's factory for the Application binding. Each get asks AppModule's
 * provideApplication$app_release again and rejects a null result with a NullPointerException
 * carrying the given message.
 */
package com.lorlano.thailandhalalexperience.injection.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplication$app_releaseFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_ProvideApplication$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return Preconditions.checkNotNull(
        module.provideApplication$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the same object as the constructor and returns it typed as a Factory.
   */
  public static Factory<Application> create(AppModule module) {
    return new AppModule_ProvideApplication$app_releaseFactory(module);
  }
}
