/*
 * Contract the presenter uses to push the home screen's three article lists, errors and loading
 * state back to its view.
 */
package com.lorlano.thailandhalalexperience.features.dashboard

import com.lorlano.thailandhalalexperience.data.model.Article
import com.lorlano.thailandhalalexperience.features.base.MvpView

interface HomeMvpView : MvpView {

    fun showTravelList(items: MutableList<Article>)

    fun showRestaurantList(items: MutableList<Article>)

    fun showVideos(items: MutableList<Article>)

    fun showError(error: Throwable)

    fun showProgress(show: Boolean)
}
