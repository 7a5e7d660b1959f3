package com.lorlano.thailandhalalexperience.injection.module

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity

import dagger.Module
import dagger.Provides

/**
 * Both providers give the hosting activity, which is null while the fragment is detached.
 */
@Module
class FragmentModule(private val mFragment: Fragment) {

    @Provides
    internal fun provideActivity(): FragmentActivity? = mFragment.activity

    @Provides
    internal fun providesContext(): FragmentActivity? = mFragment.activity
}
