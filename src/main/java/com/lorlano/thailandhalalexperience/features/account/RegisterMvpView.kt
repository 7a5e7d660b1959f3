/*
 * Declares the callbacks RegisterPresenter uses to drive the sign-up screen.
 */
package com.lorlano.thailandhalalexperience.features.account

import com.lorlano.thailandhalalexperience.features.base.MvpView

interface RegisterMvpView : MvpView {
    fun showProgress(show: Boolean)

    fun showError(error: Throwable)

    fun redirectToLogin()
}
