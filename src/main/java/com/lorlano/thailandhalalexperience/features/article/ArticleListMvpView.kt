/*
 * Contract the article presenter drives: progress is shown first, then either a list or an error.
 */
package com.lorlano.thailandhalalexperience.features.article

import com.lorlano.thailandhalalexperience.data.model.Article
import com.lorlano.thailandhalalexperience.features.base.MvpView

interface ArticleListMvpView : MvpView {
    fun showList(items: List<Article>)
    fun showProgress(show: Boolean)
    fun showError(error: Throwable)
}
