/*
 * Loads the content for a path through DataManager and reports progress, then the HTML or the
 * error, to the attached view. getContent calls checkViewAttached before anything else, then shows
 * progress and subscribes through the SchedulerUtils.ioToMain transformer.
 */
package com.lorlano.thailandhalalexperience.features.setting

import android.util.Log
import com.lorlano.thailandhalalexperience.data.DataManager
import com.lorlano.thailandhalalexperience.features.base.BasePresenter
import com.lorlano.thailandhalalexperience.injection.ConfigPersistent
import com.lorlano.thailandhalalexperience.util.rx.scheduler.SchedulerUtils
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ConfigPersistent
class InformationPresenter @Inject constructor(private val mDataManager: DataManager) : BasePresenter<InformationMvpView>() {
    fun getContent(path: String) {
        checkViewAttached()
        mvpView?.showProgress(true)
        // Both callbacks reach the view through mvpView?, so they do nothing when mvpView is null
        // at the time a result arrives.
        mDataManager?.getContent(path)
                ?.compose<String>(SchedulerUtils.ioToMain<String>())
                ?.subscribe(object : Consumer<String> {
                    override fun accept(content: String) {
                        // Progress is stopped before the HTML is handed over, and likewise before
                        // showError on failure.
                        mvpView?.showProgress(false)
                        mvpView?.showHtml(content)
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(throwable: Throwable) {
                        // Log.e rejects a null message, so fall back to the exception's description
                        Log.e("NETWORK", throwable.getLocalizedMessage() ?: throwable.toString())
                        throwable.printStackTrace()
                        mvpView?.showProgress(false)
                        mvpView?.showError(throwable)
                    }
                })
    }
}
