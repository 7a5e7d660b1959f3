/*
 * Presenter for the map compass screen, created by injection under the ConfigPersistent scope;
 * attachView only passes the view to BasePresenter, which holds it until detachView.
 */
package com.lorlano.thailandhalalexperience.features.compass

import com.lorlano.thailandhalalexperience.features.base.BasePresenter
import com.lorlano.thailandhalalexperience.injection.ConfigPersistent

import javax.inject.Inject

@ConfigPersistent
class GoogleMapCompassPresenter @Inject constructor() : BasePresenter<GoogleMapCompassMvpView>() {

    /*** Presenter Lifecycle */

    override fun attachView(mvpView: GoogleMapCompassMvpView) {
        super.attachView(mvpView)
    }
}
