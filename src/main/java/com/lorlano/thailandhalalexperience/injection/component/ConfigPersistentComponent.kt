package com.lorlano.thailandhalalexperience.injection.component

import com.lorlano.thailandhalalexperience.injection.ConfigPersistent
import com.lorlano.thailandhalalexperience.injection.module.ActivityModule
import com.lorlano.thailandhalalexperience.injection.module.FragmentModule

import dagger.Component

/**
 * Kept by BaseActivity and BaseFragment across configuration changes, so the presenters it holds
 * survive a rotation.
 */
@ConfigPersistent
@Component(dependencies = [AppComponent::class])
interface ConfigPersistentComponent {

    fun activityComponent(activityModule: ActivityModule): ActivityComponent

    fun fragmentComponent(fragmentModule: FragmentModule): FragmentComponent
}
