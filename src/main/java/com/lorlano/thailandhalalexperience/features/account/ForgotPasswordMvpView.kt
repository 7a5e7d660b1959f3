/*
 * Callbacks ForgotPasswordPresenter makes: progress toggling, failure reporting and reset
 * completion.
 */
package com.lorlano.thailandhalalexperience.features.account

import com.lorlano.thailandhalalexperience.features.base.MvpView

interface ForgotPasswordMvpView : MvpView {
    fun showProgress(show: Boolean)
    fun showError(error: Throwable)
    fun forgotPasswordDone()
}
