/*
 * Sends the password-reset request for ForgotPasswordActivity and maps its outcome onto
 * ForgotPasswordMvpView. The request completes without a value, so a completion Action signals
 * success instead of a Consumer. Progress is shown before the call and hidden on both outcomes,
 * and each view call is skipped while mvpView is null.
 */
package com.lorlano.thailandhalalexperience.features.account

import com.lorlano.thailandhalalexperience.data.DataManager
import com.lorlano.thailandhalalexperience.features.base.BasePresenter
import com.lorlano.thailandhalalexperience.injection.ConfigPersistent
import com.lorlano.thailandhalalexperience.util.rx.scheduler.SchedulerUtils
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ConfigPersistent
class ForgotPasswordPresenter
@Inject constructor(private val mDataManager: DataManager) : BasePresenter<ForgotPasswordMvpView>() {

    // Requests a reset for the given address. Success calls forgotPasswordDone; an error calls
    // showError.
    fun forgotPassword(email: String) {
        checkViewAttached()
        mvpView?.showProgress(true)
        // The explicit Void type argument is given because the stream carries no item type from
        // which ioToMain could infer one.
        mDataManager.forgotPassword(email)
                .compose(SchedulerUtils.ioToMain<Void>())
                .subscribe(object : Action {
                    override fun run() {
                        mvpView?.showProgress(false)
                        mvpView?.forgotPasswordDone()
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(throwable: Throwable) {
                        // On this path showError runs before progress is hidden, the reverse of
                        // the other presenters. In ForgotPasswordActivity that order has no
                        // visible effect.
                        mvpView?.showError(throwable)
                        throwable.printStackTrace()
                        mvpView?.showProgress(false)

                    }
                })
    }
}
