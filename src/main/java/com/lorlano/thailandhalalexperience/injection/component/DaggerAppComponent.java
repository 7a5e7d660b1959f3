/*
 * Assembles the application's object graph. Builder collects the modules, and build() validates
 * them and constructs the component, whose initialize step wires each module factory into a
 * provider field. The three interceptors feed the OkHttpClient; the client and Gson feed Retrofit,
 * which feeds ArticleApi and then DataManager, while context, application and preferences come
 * straight from AppModule. Nothing is created during wiring: each object is built on the first
 * call to its accessor, and all but context and application are then cached for the component's
 * lifetime.
 */
package com.lorlano.thailandhalalexperience.injection.component;

import android.app.Application;
import android.content.Context;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.readystatesoftware.chuck.ChuckInterceptor;
import com.lorlano.thailandhalalexperience.data.DataManager;
import com.lorlano.thailandhalalexperience.data.DataManager_Factory;
import com.lorlano.thailandhalalexperience.data.local.PreferencesHelper;
import com.lorlano.thailandhalalexperience.data.remote.ArticleApi;
import com.lorlano.thailandhalalexperience.injection.module.ApiModule;
import com.lorlano.thailandhalalexperience.injection.module.ApiModule_ProvideArticleApi$app_releaseFactory;
import com.lorlano.thailandhalalexperience.injection.module.AppModule;
import com.lorlano.thailandhalalexperience.injection.module.AppModule_ProvideApplication$app_releaseFactory;
import com.lorlano.thailandhalalexperience.injection.module.AppModule_ProvideContext$app_releaseFactory;
import com.lorlano.thailandhalalexperience.injection.module.AppModule_ProvidePreferences$app_releaseFactory;
import com.lorlano.thailandhalalexperience.injection.module.NetworkModule;
import com.lorlano.thailandhalalexperience.injection.module.NetworkModule_ProvideChuckInterceptor$app_releaseFactory;
import com.lorlano.thailandhalalexperience.injection.module.NetworkModule_ProvideGson$app_releaseFactory;
import com.lorlano.thailandhalalexperience.injection.module.NetworkModule_ProvideHttpLoggingInterceptor$app_releaseFactory;
import com.lorlano.thailandhalalexperience.injection.module.NetworkModule_ProvideOkHttpClient$app_releaseFactory;
import com.lorlano.thailandhalalexperience.injection.module.NetworkModule_ProvideRetrofit$app_releaseFactory;
import com.lorlano.thailandhalalexperience.injection.module.NetworkModule_ProvideStetho$app_releaseFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Not wrapped in DoubleCheck, so every context() call asks the module again; the application
   * provider below behaves the same way.
   */
  private Provider<Context> provideContext$app_releaseProvider;

  private Provider<Application> provideApplication$app_releaseProvider;

  /**
   * Depends only on the article API provider, so its first use pulls the whole network chain into
   * existence.
   */
  private Provider<DataManager> dataManagerProvider;

  private Provider<ArticleApi> provideArticleApi$app_releaseProvider;

  private Provider<PreferencesHelper> providePreferences$app_releaseProvider;

  private Provider<ChuckInterceptor> provideChuckInterceptor$app_releaseProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptor$app_releaseProvider;

  private Provider<StethoInterceptor> provideStetho$app_releaseProvider;

  private Provider<OkHttpClient> provideOkHttpClient$app_releaseProvider;

  private Provider<Gson> provideGson$app_releaseProvider;

  private Provider<Retrofit> provideRetrofit$app_releaseProvider;

  /**
   * Private so instances come only from Builder.build(), which has already checked or defaulted
   * every module.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory captures the provider fields it depends on at the moment it
   * is created. A provider must therefore be assigned before any factory that takes it as an
   * argument; moving the OkHttpClient step above the interceptor steps would hand it null
   * providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideContext$app_releaseProvider =
        AppModule_ProvideContext$app_releaseFactory.create(builder.appModule);

    this.provideApplication$app_releaseProvider =
        AppModule_ProvideApplication$app_releaseFactory.create(builder.appModule);

    // DoubleCheck makes the first get() call the module and every later get() return that same
    // instance, so the client receives one shared interceptor of each kind.
    this.provideHttpLoggingInterceptor$app_releaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideHttpLoggingInterceptor$app_releaseFactory.create(
                builder.networkModule));

    this.provideChuckInterceptor$app_releaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideChuckInterceptor$app_releaseFactory.create(builder.networkModule));

    this.provideStetho$app_releaseProvider =
        DoubleCheck.provider(NetworkModule_ProvideStetho$app_releaseFactory.create(builder.networkModule));

    // The client resolves all three interceptor providers when it is first built, and because it
    // is wrapped too, that happens at most once per component.
    this.provideOkHttpClient$app_releaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClient$app_releaseFactory.create(
                builder.networkModule,
                provideHttpLoggingInterceptor$app_releaseProvider,
                provideChuckInterceptor$app_releaseProvider,
                provideStetho$app_releaseProvider));

    this.provideGson$app_releaseProvider =
    		DoubleCheck.provider(NetworkModule_ProvideGson$app_releaseFactory.create(builder.networkModule));

    // Retrofit takes the cached client and Gson, so a single Retrofit instance backs the article
    // API.
    this.provideRetrofit$app_releaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofit$app_releaseFactory.create(
                builder.networkModule,
                provideOkHttpClient$app_releaseProvider,
                provideGson$app_releaseProvider));

    this.provideArticleApi$app_releaseProvider =
        DoubleCheck.provider(
            ApiModule_ProvideArticleApi$app_releaseFactory.create(
                builder.apiModule, provideRetrofit$app_releaseProvider));

    this.dataManagerProvider =
        DoubleCheck.provider(DataManager_Factory.create(provideArticleApi$app_releaseProvider));

    // Preferences has no dependencies, so its place in this sequence is free, but it is still
    // cached after first use.
    this.providePreferences$app_releaseProvider =
        DoubleCheck.provider(AppModule_ProvidePreferences$app_releaseFactory.create(builder.appModule));
  }

  @Override
  public Context context() {
    return provideContext$app_releaseProvider.get();
  }

  @Override
  public Application application() {
    return provideApplication$app_releaseProvider.get();
  }

  @Override
  public DataManager dataManager() {
    // The first call triggers the chain interceptors, client, Retrofit, ArticleApi, DataManager;
    // later calls return the cached instance.
    return dataManagerProvider.get();
  }

  @Override
  public ArticleApi articleApi() {
    return provideArticleApi$app_releaseProvider.get();
  }

  @Override
  public PreferencesHelper preferences() {
    return providePreferences$app_releaseProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private ApiModule apiModule;

    private Builder() {}

    /**
     * AppModule and NetworkModule have no fallback and fail here with IllegalStateException when
     * unset, whereas ApiModule falls back to its no-argument constructor, so callers may omit it.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * A null argument is rejected at once by checkNotNull rather than at build(); setters return
     * the builder for chaining, and a repeated call replaces the earlier module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
