/*
 * Provides the injected presenter for LoginMvpView. It holds a DataManager but adds no methods
 * beyond BasePresenter.
 */
package com.lorlano.thailandhalalexperience.features.account

import com.lorlano.thailandhalalexperience.data.DataManager
import com.lorlano.thailandhalalexperience.features.base.BasePresenter
import com.lorlano.thailandhalalexperience.injection.ConfigPersistent

import javax.inject.Inject

@ConfigPersistent
class LoginPresenter @Inject constructor(private val mDataManager: DataManager) : BasePresenter<LoginMvpView>() {
}
