package com.lorlano.thailandhalalexperience.features.account

import com.lorlano.thailandhalalexperience.data.DataManager
import com.lorlano.thailandhalalexperience.features.base.BasePresenter
import com.lorlano.thailandhalalexperience.injection.ConfigPersistent
import com.lorlano.thailandhalalexperience.util.rx.scheduler.SchedulerUtils
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ConfigPersistent
class ForgotPasswordPresenter
@Inject constructor(private val mDataManager: DataManager) : BasePresenter<ForgotPasswordMvpView>() {

    // Requests a reset for the given address. forgotPasswordDone is called on both success and
    // error, so the view ends the same way either way.
    fun forgotPassword(email: String) {
        checkViewAttached()
        mvpView?.showProgress(true)
        mDataManager.forgotPassword(email)
                .compose(SchedulerUtils.ioToMain())
                .subscribe(object : Consumer<Void> {
                    override fun accept(value: Void) {
                        mvpView?.showProgress(false)
                        mvpView?.forgotPasswordDone()
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(throwable: Throwable) {
                        // A failure is reported to the view exactly like success.
                        mvpView?.forgotPasswordDone()
                        throwable.printStackTrace()
                        mvpView?.showProgress(false)

                    }
                })
    }
}
