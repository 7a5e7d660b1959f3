/*
 * Callbacks EmailLoginPresenter makes on the sign-in screen: progress toggling, failure reporting,
 * and handing over the logged-in user.
 */
package com.lorlano.thailandhalalexperience.features.account

import com.lorlano.thailandhalalexperience.data.model.User
import com.lorlano.thailandhalalexperience.features.base.MvpView

interface EmailLoginMvpView : MvpView {
    fun showProgress(show: Boolean)
    fun showError(error: Throwable)
    fun redirectToAccountView(user: User)
}
