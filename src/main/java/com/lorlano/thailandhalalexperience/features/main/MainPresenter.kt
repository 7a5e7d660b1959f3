/*
 * Presenter for the main screen. It holds an injected DataManager but adds no members beyond what
 * BasePresenter provides.
 */
package com.lorlano.thailandhalalexperience.features.main

import com.lorlano.thailandhalalexperience.data.DataManager
import com.lorlano.thailandhalalexperience.features.base.BasePresenter
import com.lorlano.thailandhalalexperience.injection.ConfigPersistent
import javax.inject.Inject

@ConfigPersistent
class MainPresenter @Inject constructor(private val mDataManager: DataManager) : BasePresenter<MainMvpView>()
