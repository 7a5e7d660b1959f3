/*
 * Loads emergency entries from DataManager and drives an attached EmergencyMvpView through its
 * progress, list and error states. getList subscribes to the data source and, on either outcome,
 * first hides progress and then delivers the items or the error.
 */
package com.lorlano.thailandhalalexperience.features.emergency

import android.util.Log
import com.lorlano.thailandhalalexperience.data.DataManager
import com.lorlano.thailandhalalexperience.data.model.Emergency
import com.lorlano.thailandhalalexperience.features.base.BasePresenter
import com.lorlano.thailandhalalexperience.injection.ConfigPersistent
import com.lorlano.thailandhalalexperience.util.rx.scheduler.SchedulerUtils
import javax.inject.Inject

@ConfigPersistent
class EmergencyPresenter @Inject constructor(private val mDataManager: DataManager) : BasePresenter<EmergencyMvpView>() {

    fun getList() {
        checkViewAttached()
        mvpView?.showProgress(true)
        // Both callbacks go through the nullable mvpView, so if it is null when a result arrives,
        // that result is dropped without error.
        mDataManager.getEmergencies()
                .compose(SchedulerUtils.ioToMain<List<Emergency>>())
                .subscribe(
                        { items ->
                            mvpView?.showProgress(false)
                            mvpView?.showList(items)
                        },
                        { error ->
                            Log.e("NETWORK", error.localizedMessage ?: error.toString())
                            error.printStackTrace()
                            mvpView?.showProgress(false)
                            mvpView?.showError(error)
                        }
                )
    }
}
