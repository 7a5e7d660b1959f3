/*
 * Adapts ApiModule's article API method into a provider: get() fetches a Retrofit from the stored
 * provider, passes it to the module and rejects a null result with NullPointerException.
 */
package com.lorlano.thailandhalalexperience.injection.module;

import com.lorlano.thailandhalalexperience.data.remote.ArticleApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideArticleApi$app_releaseFactory implements Factory<ArticleApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideArticleApi$app_releaseFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Retrofit is requested on every call; any reuse of the result comes from the caller wrapping
   * this factory, as the component does with DoubleCheck.
   */
  @Override
  public ArticleApi get() {
    return Preconditions.checkNotNull(
        module.provideArticleApi$app_release(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArticleApi> create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideArticleApi$app_releaseFactory(module, retrofitProvider);
  }
}
