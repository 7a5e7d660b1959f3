/*
 * Base of the app's activities. The context is wrapped in the stored language before anything
 * else. Then onCreate sets up the views and the activity component. A visibility flag on the
 * application follows resume and pause. Subclasses can inject through activityComponent() only
 * after super.onCreate. The id counter and the component map sit in the companion object and are
 * shared by all subclasses.
 */
package com.lorlano.thailandhalalexperience.features.base

import android.content.Context
import android.os.Bundle
import android.support.v7.app.AppCompatActivity

import butterknife.ButterKnife

import com.lorlano.thailandhalalexperience.MvpStarterApplication
import com.lorlano.thailandhalalexperience.data.local.PreferencesHelper
import com.lorlano.thailandhalalexperience.injection.component.ActivityComponent
import com.lorlano.thailandhalalexperience.injection.component.ConfigPersistentComponent
import com.lorlano.thailandhalalexperience.injection.component.DaggerConfigPersistentComponent
import com.lorlano.thailandhalalexperience.injection.module.ActivityModule
import com.lorlano.thailandhalalexperience.util.LocalizationUtil

import java.util.concurrent.atomic.AtomicLong

/**
 * Sets the layout from getLayout() and binds its views. The ConfigPersistentComponent is kept in a
 * static map under an id saved in the instance state, so the presenters it holds survive a
 * configuration change; it is released when the activity goes for good.
 */
abstract class BaseActivity : AppCompatActivity() {

    private var mActivityComponent: ActivityComponent? = null
    private var mActivityId: Long = 0

    abstract fun getLayout(): Int

    override fun attachBaseContext(newBase: Context) {
        // This runs before onCreate, so the language has to come from the app component and not
        // from this activity's components. Resources then resolve against the wrapped context.
        val language = MvpStarterApplication[newBase].getComponent().preferences().currentLanguage
        super.attachBaseContext(LocalizationUtil.applyLanguageContext(newBase, language))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayout())
        ButterKnife.bind(this)

        // The saved id finds the component kept from before a configuration change.
        mActivityId = savedInstanceState?.getLong(KEY_ACTIVITY_ID) ?: NEXT_ID.getAndIncrement()
        // On first launch there is no bundle, so the id is 0 and NEXT_ID moves to 1. On rotation,
        // id 0 is saved, onDestroy keeps the entry, and the new instance gets the same component.
        // After the process is recreated the map is empty, so a fresh component is built.
        val configPersistentComponent = sComponents.getOrPut(mActivityId) {
            DaggerConfigPersistentComponent.builder()
                    .appComponent(MvpStarterApplication[this].getComponent())
                    .build()
        }
        mActivityComponent = configPersistentComponent.activityComponent(ActivityModule(this))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(KEY_ACTIVITY_ID, mActivityId)
    }

    override fun onResume() {
        super.onResume()
        MvpStarterApplication[this].isActivityVisible = true
    }

    override fun onPause() {
        super.onPause()
        MvpStarterApplication[this].isActivityVisible = false
    }

    override fun onDestroy() {
        // isChangingConfigurations is true only when the activity is about to be recreated, which
        // is when the next instance will ask for this id.
        if (!isChangingConfigurations) {
            sComponents.remove(mActivityId)
        }
        super.onDestroy()
    }

    /**
     * Throws if called before onCreate has set the component.
     */
    fun activityComponent(): ActivityComponent = mActivityComponent!!

    fun preferences(): PreferencesHelper? = MvpStarterApplication[this].getComponent().preferences()

    companion object {
        private const val KEY_ACTIVITY_ID = "KEY_ACTIVITY_ID"
        private val NEXT_ID = AtomicLong(0)
        private val sComponents = HashMap<Long, ConfigPersistentComponent>()
    }
}
