/*
 * View contract for the password screen: the presenter reports progress, a failure, or success
 * with the returned User.
 */
package com.lorlano.thailandhalalexperience.features.account

import com.lorlano.thailandhalalexperience.data.model.User
import com.lorlano.thailandhalalexperience.features.base.MvpView

interface ChangePasswordMvpView : MvpView {
    fun changePasswordSuccess(user: User)
    fun showProgress(show: Boolean)
    fun showError(error: Throwable)
}
