/*
 * View contract through which the presenter reports errors to the compass screen.
 */
package com.lorlano.thailandhalalexperience.features.compass

import com.lorlano.thailandhalalexperience.features.base.MvpView

interface GoogleMapCompassMvpView : MvpView {
    fun showError(error: Throwable)
}
