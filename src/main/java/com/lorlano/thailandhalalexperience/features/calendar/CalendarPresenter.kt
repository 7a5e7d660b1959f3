/*
 * Loads calendar events from DataManager for an attached CalendarMvpView, wrapping the request in
 * progress on and off and routing the result to showEvents or the failure to showError.
 */
package com.lorlano.thailandhalalexperience.features.calendar

import android.util.Log

import com.lorlano.thailandhalalexperience.data.DataManager
import com.lorlano.thailandhalalexperience.features.base.BasePresenter
import com.lorlano.thailandhalalexperience.injection.ConfigPersistent
import com.lorlano.thailandhalalexperience.util.rx.scheduler.SchedulerUtils

import javax.inject.Inject

@ConfigPersistent
class CalendarPresenter
@Inject constructor(private val mDataManager: DataManager
): BasePresenter<CalendarMvpView>() {

    public fun getEvents(){
        checkViewAttached()
        mvpView?.showProgress(true)
        // The callbacks below go through mvpView?., so a result that arrives when there is no view
        // is dropped.
        mDataManager.getCalendar()
                .compose(SchedulerUtils.ioToMain())
                .subscribe(
                        { items ->
                            mvpView?.showProgress(false)
                            mvpView?.showEvents(items) },
                        { error ->
                            Log.e("NETWORK", error.localizedMessage ?: error.toString())
                            error.printStackTrace()
                            // Progress is hidden before the error view appears, in the same order
                            // as the success path.
                            mvpView?.showProgress(false)
                            mvpView?.showError(error)
                        }
                )
    }


}
