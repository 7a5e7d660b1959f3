/*
 * Changes the signed-in user's password through DataManager and reports the outcome to the
 * attached view. The request runs off the main thread and its result comes back on it; progress is
 * shown first and hidden again whether the request succeeds or fails.
 */
package com.lorlano.thailandhalalexperience.features.account

import android.util.Log

import com.lorlano.thailandhalalexperience.data.DataManager
import com.lorlano.thailandhalalexperience.data.model.UpdatePasswordRequest
import com.lorlano.thailandhalalexperience.data.model.User
import com.lorlano.thailandhalalexperience.features.base.BasePresenter
import com.lorlano.thailandhalalexperience.injection.ConfigPersistent
import com.lorlano.thailandhalalexperience.util.rx.scheduler.SchedulerUtils

import javax.inject.Inject

@ConfigPersistent
class ChangePasswordPresenter
    @Inject constructor(private val mDataManager: DataManager) : BasePresenter<ChangePasswordMvpView>(){

    fun changePassword(password: String) {
        // The view must be attached before any call on mvpView.
        checkViewAttached()
        mvpView?.showProgress(true)
        mDataManager.changePassword(UpdatePasswordRequest(password))
            .compose(SchedulerUtils.ioToMain<User>())
            .subscribe({ user->
                mvpView?.let { mvp ->
                    mvp.showProgress(false)
                    mvp.changePasswordSuccess(user)
                }
            }) { throwable ->
                Log.e("NETWORK", throwable.localizedMessage ?: throwable.toString())
                throwable.printStackTrace()
                // The view may have been detached while the request was in flight; the safe call
                // then drops the error without showing it.
                mvpView?.let { mvp ->
                    mvp.showProgress(false)
                    mvp.showError(throwable)
                }
            }
    }
}
