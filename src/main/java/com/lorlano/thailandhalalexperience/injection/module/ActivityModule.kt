package com.lorlano.thailandhalalexperience.injection.module

import android.app.Activity
import android.content.Context

import dagger.Module
import dagger.Provides

@Module
class ActivityModule(private val mActivity: Activity) {

    @Provides
    internal fun provideActivity(): Activity = mActivity

    @Provides
    internal fun providesContext(): Context = mActivity
}
