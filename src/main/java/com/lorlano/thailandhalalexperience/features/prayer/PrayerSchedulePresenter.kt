/*
 * Loads prayer times and passes them to the attached view while keeping its progress state in
 * step. getList shows progress, chooses which data manager call to make based on whether a
 * location is given, and composes that call with SchedulerUtils.ioToMain(). On success or on error
 * it first turns progress off and then shows the list or the error. Each result reaches the view
 * through the nullable mvpView.
 */
package com.lorlano.thailandhalalexperience.features.prayer

import com.google.android.gms.maps.model.LatLng
import com.lorlano.thailandhalalexperience.data.DataManager
import com.lorlano.thailandhalalexperience.features.base.BasePresenter
import com.lorlano.thailandhalalexperience.injection.ConfigPersistent
import com.lorlano.thailandhalalexperience.util.rx.scheduler.SchedulerUtils

import javax.inject.Inject

/**
 * A presenter that controls a [PrayerScheduleMvpView].
 */
@ConfigPersistent
class PrayerSchedulePresenter @Inject constructor(private val mDataManager: DataManager) :
        BasePresenter<PrayerScheduleMvpView>() {

    override fun attachView(mvpView: PrayerScheduleMvpView) {
        super.attachView(mvpView)
    }

    /**
     * Prayer times for the given location; none given: the API's default place (Bangkok).
     */
    fun getList(location: LatLng?) {
        // A view must already be attached through attachView, as the fragment's onCreateView does,
        // before this is called.
        checkViewAttached()
        // Progress is shown before the request starts, so the view can choose between its spinner
        // and its full-screen bar.
        mvpView?.showProgress(true)
        (if (location == null) mDataManager.getPrayerTime() else mDataManager.getPrayerTime(location.latitude, location.longitude))
                .compose(SchedulerUtils.ioToMain())
                .subscribe(
                        { schedules ->
                            mvpView?.showProgress(false)
                            // Because progress is turned off first, showProgress(false) hides the
                            // full-screen bar and showList then makes the list visible.
                            mvpView?.showList(schedules)
                        },
                        { error ->
                            mvpView?.showProgress(false)
                            // The error reaches the view after progress is off, so showError
                            // leaves only the error view showing.
                            mvpView?.showError(error)
                        })
    }
}
