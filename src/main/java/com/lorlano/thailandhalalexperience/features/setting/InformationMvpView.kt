/*
 * Callbacks the information presenter uses to drive its screen's loading, error and HTML states.
 */
package com.lorlano.thailandhalalexperience.features.setting

import com.lorlano.thailandhalalexperience.features.base.MvpView

interface InformationMvpView : MvpView {
    fun showProgress(show : Boolean)
    fun showError(error : Throwable)
    fun showHtml(html : String)
}
