/*
 * Lets the presenter switch the map screen between loading and error states.
 */
package com.lorlano.thailandhalalexperience.features.article

import com.lorlano.thailandhalalexperience.features.base.MvpView

interface ArticleMapMvpView : MvpView {
    fun showProgress(show: Boolean)
    fun showError(error: Throwable)
}
