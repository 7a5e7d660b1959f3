/*
 * Lists the fragments whose @Inject members the fragment-level subcomponent can fill. BaseFragment
 * builds one in onCreate through ConfigPersistentComponent.fragmentComponent.
 */
package com.lorlano.thailandhalalexperience.injection.component

import com.lorlano.thailandhalalexperience.features.base.BaseFragment
import com.lorlano.thailandhalalexperience.features.compass.CompassFragment
import com.lorlano.thailandhalalexperience.features.dashboard.HomeFragment
import com.lorlano.thailandhalalexperience.features.news.NewsFragment
import com.lorlano.thailandhalalexperience.features.prayer.PrayerScheduleFragment
import com.lorlano.thailandhalalexperience.injection.module.FragmentModule

import dagger.Subcomponent

@Subcomponent(modules = [FragmentModule::class])
interface FragmentComponent {
    fun inject(baseFragment: BaseFragment)

    fun inject(homeFragment: HomeFragment)

    fun inject(prayerScheduleFragment: PrayerScheduleFragment)

    fun inject(newsFragment: NewsFragment)

    /**
     * CompassFragment calls this in onCreateView, which comes after BaseFragment.onCreate has
     * built the component.
     */
    fun inject(compassFragment: CompassFragment)
}
