/*
 * Declares the callbacks ArticleDetailPresenter uses to show an article, its loading state,
 * bookmark changes and comment completion.
 */
package com.lorlano.thailandhalalexperience.features.article

import com.lorlano.thailandhalalexperience.data.model.Article
import com.lorlano.thailandhalalexperience.features.base.MvpView

interface ArticleDetailMvpView : MvpView {
    fun showProgress(show: Boolean)
    fun showError(error: Throwable?)
    fun showDetail(article: Article?)
    fun onBookmarkResult(favorite: Boolean)
    fun onCommentDone()
}
