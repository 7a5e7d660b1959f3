/*
 * Contract used to toggle the gallery screen's progress indicator and error view.
 */
package com.lorlano.thailandhalalexperience.features.article

import com.lorlano.thailandhalalexperience.features.base.MvpView

interface ArticleGalleryMvpView : MvpView {
    fun showProgress(show: Boolean)

    fun showError(error: Throwable)
}
