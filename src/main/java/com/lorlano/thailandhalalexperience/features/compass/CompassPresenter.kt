package com.lorlano.thailandhalalexperience.features.compass

import com.lorlano.thailandhalalexperience.data.DataManager
import com.lorlano.thailandhalalexperience.features.base.BasePresenter
import com.lorlano.thailandhalalexperience.injection.ConfigPersistent

import javax.inject.Inject

/**
 * Adds nothing to the base attach. The fragment attaches in onCreateView and detaches in
 * onDestroyView.
 */
@ConfigPersistent
class CompassPresenter @Inject constructor(private val mDataManager: DataManager) : BasePresenter<CompassMvpView>()
