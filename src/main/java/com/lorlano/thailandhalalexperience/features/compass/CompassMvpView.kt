package com.lorlano.thailandhalalexperience.features.compass

import com.lorlano.thailandhalalexperience.features.base.MvpView

/**
 * The compass tab is driven by the sensors; the presenter asks nothing of it.
 */
interface CompassMvpView : MvpView
