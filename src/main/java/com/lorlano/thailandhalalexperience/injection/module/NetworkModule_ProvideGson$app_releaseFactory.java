/*
 * Dagger factory for the app's Gson: get() calls NetworkModule.provideGson$app_release on every
 * request and turns a null result into a NullPointerException with the message below, so callers
 * never receive null.
 */
package com.lorlano.thailandhalalexperience.injection.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideGson$app_releaseFactory implements Factory<Gson> {
  private final NetworkModule module;

  public NetworkModule_ProvideGson$app_releaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.provideGson$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(NetworkModule module) {
    return new NetworkModule_ProvideGson$app_releaseFactory(module);
  }
}
