/*
 * Root component of the object graph, made from the app, network and API modules. Only the objects
 * its methods return are visible to ConfigPersistentComponent, which depends on it.
 */
package com.lorlano.thailandhalalexperience.injection.component

import android.app.Application
import android.content.Context

import com.lorlano.thailandhalalexperience.data.DataManager
import com.lorlano.thailandhalalexperience.data.local.PreferencesHelper
import com.lorlano.thailandhalalexperience.data.remote.ArticleApi
import com.lorlano.thailandhalalexperience.injection.ApplicationContext
import com.lorlano.thailandhalalexperience.injection.module.ApiModule
import com.lorlano.thailandhalalexperience.injection.module.AppModule
import com.lorlano.thailandhalalexperience.injection.module.NetworkModule

import dagger.Component

import javax.inject.Singleton

/**
 * Singleton-scoped providers give one instance per AppComponent, such as the shared
 * PreferencesHelper and Retrofit.
 */
@Singleton
@Component(modules = [AppModule::class, NetworkModule::class, ApiModule::class])
interface AppComponent {

    @ApplicationContext
    fun context(): Context

    fun application(): Application

    fun dataManager(): DataManager

    fun articleApi(): ArticleApi

    fun preferences(): PreferencesHelper
}
