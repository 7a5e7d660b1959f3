/*
 * Turns the app-wide Retrofit from NetworkModule into the ArticleApi client, created once per
 * AppComponent.
 */
package com.lorlano.thailandhalalexperience.injection.module

import com.lorlano.thailandhalalexperience.data.remote.ArticleApi

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import javax.inject.Singleton

@Module
class ApiModule {

    @Provides
    @Singleton
    internal fun provideArticleApi(retrofit: Retrofit): ArticleApi = retrofit.create(ArticleApi::class.java)
}
