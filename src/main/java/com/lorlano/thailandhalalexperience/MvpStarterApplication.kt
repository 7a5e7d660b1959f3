/*
 * Application subclass with multidex support that owns the app-wide Dagger component. get(context)
 * reaches the instance from any context, and getComponent builds the component on first use unless
 * setComponent has installed one. Startup wraps the base context for localisation, then
 * initialises the alarm helper and registers a notification channel named after the app.
 */
package com.lorlano.thailandhalalexperience

import android.content.Context
import android.support.v4.app.NotificationManagerCompat
import android.support.multidex.MultiDexApplication

import com.lorlano.thailandhalalexperience.injection.component.AppComponent
import com.lorlano.thailandhalalexperience.injection.component.DaggerAppComponent
import com.lorlano.thailandhalalexperience.injection.module.AppModule
import com.lorlano.thailandhalalexperience.injection.module.NetworkModule
import com.lorlano.thailandhalalexperience.notification.AlarmManager
import com.lorlano.thailandhalalexperience.notification.NotifyManager
import com.lorlano.thailandhalalexperience.util.LocalizationUtil

class MvpStarterApplication: MultiDexApplication() {

    companion object {
        /**
         * Throws ClassCastException if the application context is not this class.
         */
        operator fun get(context: Context): MvpStarterApplication {
            return context.applicationContext as MvpStarterApplication
        }
    }

    internal var mAppComponent: AppComponent? = null

    var isActivityVisible: Boolean = false

    fun getComponent(): AppComponent {
        // Builds only while mAppComponent is null, so a component passed to setComponent earlier
        // is returned unchanged.
        if (mAppComponent == null)
            mAppComponent = DaggerAppComponent.builder()
                    .appModule(AppModule(this))
                    .networkModule(NetworkModule(this))
                    .build()
        return mAppComponent!!
    }

    fun setComponent(appComponent: AppComponent) {
        mAppComponent = appComponent
    }

    override fun onCreate() {
        super.onCreate()
        AlarmManager.shared()?.initialized(baseContext)

        // Create the app's notification channel with default importance
        NotifyManager.shared()?.createNotificationChannel(this, NotificationManagerCompat.IMPORTANCE_DEFAULT, false, getString(R.string.app_name), "App notification channel.")
    }

    override fun attachBaseContext(newBase: Context) {
        // Runs before onCreate and only reads the component without building it, so null is passed
        // as the language while no component exists.
        super.attachBaseContext(LocalizationUtil.applyLanguageContext(newBase, mAppComponent?.preferences()?.currentLanguage))
    }

}
