/*
 * Loads the current user for the account screen and forwards progress, the result or the error to
 * the attached view.
 */
package com.lorlano.thailandhalalexperience.features.account

import android.util.Log

import com.lorlano.thailandhalalexperience.data.DataManager
import com.lorlano.thailandhalalexperience.features.base.BasePresenter
import com.lorlano.thailandhalalexperience.injection.ConfigPersistent
import com.lorlano.thailandhalalexperience.util.rx.scheduler.SchedulerUtils

import javax.inject.Inject

@ConfigPersistent
class AccountPresenter @Inject constructor(private val mDataManager: DataManager) : BasePresenter<AccountMvpView>() {

    fun loadProfile() {
        checkViewAttached()
        mvpView?.showProgress(true)

        // Both branches turn progress off before reporting, and the mvpView?. calls do nothing
        // once the view has been detached.
        mDataManager.me()
                .compose(SchedulerUtils.ioToMain())
                .subscribe({ user ->
                    mvpView?.showProgress(false)
                    mvpView?.onReceivedUser(user)
                }, { throwable ->
                    Log.e("NETWORK", throwable.localizedMessage ?: throwable.toString())
                    throwable.printStackTrace()
                    mvpView?.showProgress(false)
                    mvpView?.showError(throwable)
                })
    }
}
