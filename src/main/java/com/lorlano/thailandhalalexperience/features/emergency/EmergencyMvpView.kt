/*
 * Contract the emergency screen implements so its presenter can push a list, an error or a loading
 * state.
 */
package com.lorlano.thailandhalalexperience.features.emergency

import com.lorlano.thailandhalalexperience.data.model.Emergency
import com.lorlano.thailandhalalexperience.features.base.MvpView

interface EmergencyMvpView : MvpView {
    fun showList(items: List<Emergency>)
    fun showError(error: Throwable)
    fun showProgress(show: Boolean)
}
