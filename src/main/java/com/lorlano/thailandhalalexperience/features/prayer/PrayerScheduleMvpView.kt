package com.lorlano.thailandhalalexperience.features.prayer

import com.lorlano.thailandhalalexperience.data.model.Schedule
import com.lorlano.thailandhalalexperience.features.base.MvpView

/**
 * A view interface for the prayer schedule screen.
 */
interface PrayerScheduleMvpView : MvpView {

    fun showProgress(show: Boolean)

    fun showError(error: Throwable)

    /**
     * Called with the fetched schedules after showProgress(false).
     */
    fun showList(items: List<Schedule>)
}
