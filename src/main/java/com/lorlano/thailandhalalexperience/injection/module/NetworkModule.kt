/*
 * Builds the HTTP stack once per AppComponent. A default Gson and the interceptors feed one
 * OkHttpClient, which together with Gson feeds the Retrofit that ApiModule turns into ArticleApi.
 * Requests pass through an auth step, debug logging and Chuck, and Stetho then sees them as sent
 * on the network.
 */
package com.lorlano.thailandhalalexperience.injection.module

import android.content.Context

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lorlano.thailandhalalexperience.BuildConfig
import com.lorlano.thailandhalalexperience.data.local.PreferencesHelper
import com.readystatesoftware.chuck.ChuckInterceptor

import dagger.Module
import dagger.Provides

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import timber.log.Timber

import javax.inject.Singleton

@Module
class NetworkModule(private val context: Context) {

    /**
     * The API address is BuildConfig.BASE_API_URL unless the system property api.base.url is set.
     */
    @Provides
    @Singleton
    internal fun provideRetrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit =
            Retrofit.Builder()
                    .baseUrl(System.getProperty("api.base.url") ?: BuildConfig.BASE_API_URL)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()

    /**
     * The stored user token is read on every request, since it is stored only at login, and sent
     * as a bearer token when there is one.
     */
    @Provides
    @Singleton
    internal fun provideOkHttpClient(httpLoggingInterceptor: HttpLoggingInterceptor,
                                     chuckInterceptor: ChuckInterceptor,
                                     stetho: StethoInterceptor): OkHttpClient {
        // A PreferencesHelper of its own, built from the module's context and read inside the
        // interceptor.
        val preferences = PreferencesHelper(context)
        val authInterceptor = Interceptor { chain ->
            val token = preferences.userToken
            // An empty token sends the request unchanged. A token abc adds Authorization: Bearer
            // abc, and header() replaces any Authorization value the request already had.
            val request = if (token.isNotEmpty()) {
                chain.request().newBuilder().header("Authorization", "Bearer $token").build()
            } else {
                chain.request()
            }
            chain.proceed(request)
        }
        // Application interceptors run in the order added, so logging and Chuck see the
        // Authorization header. Stetho, added as a network interceptor, sees each request as it
        // goes out on the connection.
        return OkHttpClient.Builder()
                .addInterceptor(authInterceptor)
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(chuckInterceptor)
                .addNetworkInterceptor(stetho)
                .build()
    }

    @Provides
    @Singleton
    internal fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor =
            HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message -> Timber.d(message) }).apply {
                // Level NONE in release builds logs nothing, while BODY in debug builds logs
                // headers and bodies through Timber.
                level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            }

    /**
     * Chuck needs the context that was given to this module.
     */
    @Provides
    @Singleton
    internal fun provideChuckInterceptor(): ChuckInterceptor = ChuckInterceptor(context)

    @Provides
    @Singleton
    internal fun provideStetho(): StethoInterceptor = StethoInterceptor()

    @Provides
    @Singleton
    internal fun provideGson(): Gson = GsonBuilder().create()
}
