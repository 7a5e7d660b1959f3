/*
 * Sends a sign-up request and maps its outcome onto RegisterMvpView. register shows progress and
 * builds a RegisterRequest. On either outcome it hides progress, then either redirects to login or
 * passes the error to the view.
 */
package com.lorlano.thailandhalalexperience.features.account

import android.util.Log

import com.lorlano.thailandhalalexperience.data.DataManager
import com.lorlano.thailandhalalexperience.data.model.RegisterRequest
import com.lorlano.thailandhalalexperience.features.base.BasePresenter
import com.lorlano.thailandhalalexperience.injection.ConfigPersistent
import com.lorlano.thailandhalalexperience.util.rx.scheduler.SchedulerUtils

import javax.inject.Inject

@ConfigPersistent
class RegisterPresenter @Inject constructor(private val mDataManager: DataManager) : BasePresenter<RegisterMvpView>() {

    /**
     * A view must be attached when this is called. Later view calls use safe calls, so they are
     * skipped if mvpView is null by the time the result arrives.
     */
    fun register(username: String, email: String, password: String) {
        checkViewAttached()
        mvpView?.showProgress(true)
        mDataManager.register(RegisterRequest(username, email, password))
                .compose(SchedulerUtils.ioToMain())
                .subscribe({
                    // The response value is ignored, and any success counts as a completed
                    // registration.
                    _ ->
                    mvpView?.showProgress(false)
                    mvpView?.redirectToLogin()
                },
                        { error ->
                            Log.e("NETWORK", error.localizedMessage ?: error.toString())
                            // The error is logged under the NETWORK tag with its localized
                            // message, falling back to toString() when that message is null. The
                            // stack trace is printed as well.
                            error.printStackTrace()
                            // Progress is hidden before the error is passed on, the same order as
                            // on the success path.
                            mvpView?.showProgress(false)
                            mvpView?.showError(error)
                        }
                )
    }
}
