/*
 * View contract for the account screen: the presenter reports progress, the loaded User, or a load
 * error.
 */
package com.lorlano.thailandhalalexperience.features.account

import com.lorlano.thailandhalalexperience.data.model.User
import com.lorlano.thailandhalalexperience.features.base.MvpView

interface AccountMvpView : MvpView {
    fun onReceivedUser(user: User)
    fun showProgress(show: Boolean)
    fun showError(error: Throwable)
}
