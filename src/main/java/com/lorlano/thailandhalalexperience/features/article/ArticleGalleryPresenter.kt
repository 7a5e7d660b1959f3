/*
 * Gallery presenter that holds a DataManager and adds nothing to BasePresenter's attach and
 * detach; ConfigPersistent sets its injection scope.
 */
package com.lorlano.thailandhalalexperience.features.article

import com.lorlano.thailandhalalexperience.data.DataManager
import com.lorlano.thailandhalalexperience.features.base.BasePresenter
import com.lorlano.thailandhalalexperience.injection.ConfigPersistent

import javax.inject.Inject

@ConfigPersistent
class ArticleGalleryPresenter @Inject constructor(private val mDataManager: DataManager) :
        BasePresenter<ArticleGalleryMvpView>()
