/*
 * Declares the callbacks NewsDetailPresenter drives: progress toggling, error reporting and
 * showing one loaded Article.
 */
package com.lorlano.thailandhalalexperience.features.news

import com.lorlano.thailandhalalexperience.data.model.Article
import com.lorlano.thailandhalalexperience.features.base.MvpView

interface NewsDetailMvpView : MvpView {
    fun showProgress(show: Boolean)
    fun showError(error: Throwable)
    fun showDetail(item: Article)
}
