/*
 * Declares the callbacks a login screen offers its presenter.
 */
package com.lorlano.thailandhalalexperience.features.account

import com.lorlano.thailandhalalexperience.features.base.MvpView

interface LoginMvpView : MvpView {

    fun startEmailLogin()

    fun startSignUp()
}
