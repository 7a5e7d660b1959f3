/*
 * Factory for the @ApplicationContext Context binding. Each get calls the module's
 * provideContext$app_release, which hands back the stored Application, and throws with the given
 * message if that call returns null.
 */
package com.lorlano.thailandhalalexperience.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideContext$app_releaseFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvideContext$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideContext$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AppModule module) {
    return new AppModule_ProvideContext$app_releaseFactory(module);
  }
}
