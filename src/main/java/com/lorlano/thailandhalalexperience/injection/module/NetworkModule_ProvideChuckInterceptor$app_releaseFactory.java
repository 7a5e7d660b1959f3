/*
 * Supplies the ChuckInterceptor that the OkHttpClient factory receives, by calling NetworkModule's
 * method and rejecting a null result with NullPointerException.
 */
package com.lorlano.thailandhalalexperience.injection.module;

import com.readystatesoftware.chuck.ChuckInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideChuckInterceptor$app_releaseFactory
    implements Factory<ChuckInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideChuckInterceptor$app_releaseFactory(NetworkModule module) {
    this.module = module;
  }

  /**
   * Each call asks the module again; the component wraps this factory with DoubleCheck, so the
   * client sees a single interceptor.
   */
  @Override
  public ChuckInterceptor get() {
    return Preconditions.checkNotNull(
        module.provideChuckInterceptor$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChuckInterceptor> create(NetworkModule module) {
    return new NetworkModule_ProvideChuckInterceptor$app_releaseFactory(module);
  }
}
