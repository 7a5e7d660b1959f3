/*
 * Callbacks MainPresenter can use to show an error or progress state.
 */
package com.lorlano.thailandhalalexperience.features.main

import com.lorlano.thailandhalalexperience.features.base.MvpView

interface MainMvpView : MvpView {

    fun showError(error: Throwable)

    fun showProgress(show: Boolean)
}
