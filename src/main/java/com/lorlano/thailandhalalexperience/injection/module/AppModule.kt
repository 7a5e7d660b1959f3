/*
 * Gives the object graph the Application passed in, both as itself and as the @ApplicationContext
 * Context.
 */
package com.lorlano.thailandhalalexperience.injection.module

import android.app.Application
import android.content.Context

import com.lorlano.thailandhalalexperience.data.local.PreferencesHelper
import com.lorlano.thailandhalalexperience.injection.ApplicationContext

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule(private val mApplication: Application) {

    @Provides
    internal fun provideApplication(): Application = mApplication

    @Provides
    @ApplicationContext
    internal fun provideContext(): Context = mApplication

    /**
     * Built once per AppComponent. NetworkModule makes its own PreferencesHelper rather than
     * taking this one.
     */
    @Provides
    @Singleton
    internal fun providePreferences(): PreferencesHelper = PreferencesHelper(mApplication)
}
