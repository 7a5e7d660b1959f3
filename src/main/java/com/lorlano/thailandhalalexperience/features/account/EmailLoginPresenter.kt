/*
 * Runs the email sign-in request. login wraps the credentials in a LoginRequest, shows progress
 * and calls DataManager.login. It then hides progress and sends either the returned User to
 * redirectToAccountView or the throwable to showError. Each view call is skipped while mvpView is
 * null.
 */
package com.lorlano.thailandhalalexperience.features.account

import android.util.Log
import com.lorlano.thailandhalalexperience.data.DataManager
import com.lorlano.thailandhalalexperience.data.model.LoginRequest
import com.lorlano.thailandhalalexperience.data.model.User
import com.lorlano.thailandhalalexperience.features.base.BasePresenter
import com.lorlano.thailandhalalexperience.injection.ConfigPersistent
import com.lorlano.thailandhalalexperience.util.rx.scheduler.SchedulerUtils
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ConfigPersistent
class EmailLoginPresenter @Inject constructor(private val mDataManager: DataManager) : BasePresenter<EmailLoginMvpView>() {

    fun login(username: String, password: String) {
        checkViewAttached()
        mvpView?.showProgress(true)
        // The credentials are sent as given. EmailLoginActivity checks the email format and
        // password length before it calls login.
        mDataManager.login(LoginRequest(username, password))
                .compose(SchedulerUtils.ioToMain())
                .subscribe(object : Consumer<User> {
                    override fun accept(user: User) {
                        mvpView?.showProgress(false)
                        mvpView?.redirectToAccountView(user)
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(throwable: Throwable) {
                        // localizedMessage can be null, and toString() supplies a non-null
                        // fallback for the log line.
                        Log.e("NETWORK", throwable.localizedMessage ?: throwable.toString())
                        throwable.printStackTrace()
                        mvpView?.showProgress(false)
                        mvpView?.showError(throwable)
                    }
                })
    }
}
