/*
 * Dagger factory for the HTTP logging interceptor: the module builds it, and a null result is
 * refused with a NullPointerException.
 */
package com.lorlano.thailandhalalexperience.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideHttpLoggingInterceptor$app_releaseFactory
    implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideHttpLoggingInterceptor$app_releaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Each get() asks the module again, because this factory keeps no instance of its own.
    return Preconditions.checkNotNull(
        module.provideHttpLoggingInterceptor$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpLoggingInterceptor> create(NetworkModule module) {
    return new NetworkModule_ProvideHttpLoggingInterceptor$app_releaseFactory(module);
  }
}
