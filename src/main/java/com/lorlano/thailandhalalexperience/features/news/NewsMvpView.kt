/*
 * Lists what the news screen does for NewsPresenter: show articles, toggle a progress indicator
 * and report a load failure.
 */
package com.lorlano.thailandhalalexperience.features.news

import com.lorlano.thailandhalalexperience.data.model.Article
import com.lorlano.thailandhalalexperience.features.base.MvpView

interface NewsMvpView : MvpView {
    fun showList(items: List<Article>)
    fun showProgress(show: Boolean)
    fun showError(error: Throwable)
}
