/*
 * Supplies the StethoInterceptor passed into the OkHttpClient factory, calling NetworkModule's
 * method with no inputs and throwing NullPointerException on a null result.
 */
package com.lorlano.thailandhalalexperience.injection.module;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideStetho$app_releaseFactory
    implements Factory<StethoInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideStetho$app_releaseFactory(NetworkModule module) {
    this.module = module;
  }

  /**
   * Every get() reaches the module; there is one shared instance only because the component wraps
   * this factory in DoubleCheck.
   */
  @Override
  public StethoInterceptor get() {
    return Preconditions.checkNotNull(
        module.provideStetho$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StethoInterceptor> create(NetworkModule module) {
    return new NetworkModule_ProvideStetho$app_releaseFactory(module);
  }
}
