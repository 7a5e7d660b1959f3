/*
 * Loads one article and performs bookmark and comment actions on it, passing every outcome to
 * ArticleDetailMvpView. Each method follows the same steps: it requires an attached view, shows
 * progress, calls one DataManager method and applies the ioToMain transformer. It then hides
 * progress and reports either the result or the error. All five calls share the view's single
 * progress indicator.
 */
package com.lorlano.thailandhalalexperience.features.article

import android.util.Log

import com.lorlano.thailandhalalexperience.data.DataManager
import com.lorlano.thailandhalalexperience.data.model.CommentRequest
import com.lorlano.thailandhalalexperience.features.base.BasePresenter
import com.lorlano.thailandhalalexperience.injection.ConfigPersistent
import com.lorlano.thailandhalalexperience.util.rx.scheduler.SchedulerUtils

import javax.inject.Inject

@ConfigPersistent
class ArticleDetailPresenter @Inject constructor(private val mDataManager: DataManager) : BasePresenter<ArticleDetailMvpView>() {
    /**
     * This fetch and getDetailAuth differ only in which DataManager method they call; both hand
     * the item to showDetail.
     */
    fun getDetail(id: String) {
        checkViewAttached()
        mvpView?.showProgress(true)
        mDataManager.getArticle(id)
                .compose(SchedulerUtils.ioToMain())
                .subscribe({
                    item ->
                    mvpView?.showProgress(false)
                    mvpView?.showDetail(item)
                },
                        { error ->
                            Log.e("NETWORK", error.localizedMessage ?: error.toString())
                            // Only the two detail fetches log failures under NETWORK. The bookmark
                            // and comment calls pass their errors straight to the view.
                            error.printStackTrace()
                            mvpView?.showProgress(false)
                            mvpView?.showError(error)
                        }
                )
    }

    /**
     * Same flow as getDetail, but it calls getArticleAuth instead of getArticle.
     */
    fun getDetailAuth(id: String) {
        checkViewAttached()
        mvpView?.showProgress(true)
        mDataManager.getArticleAuth(id)
                .compose(SchedulerUtils.ioToMain())
                .subscribe({
                    item ->
                    mvpView?.showProgress(false)
                    mvpView?.showDetail(item)
                },
                        { error ->
                            Log.e("NETWORK", error.localizedMessage ?: error.toString())
                            error.printStackTrace()
                            mvpView?.showProgress(false)
                            mvpView?.showError(error)
                        }
                )
    }

    /**
     * On success this reports true to onBookmarkResult, while removeFromBookmark reports false.
     * The view can therefore set its bookmark state from this flag alone.
     */
    fun addToBookmark(id: String) {
        checkViewAttached()
        mvpView?.showProgress(true)
        mDataManager.addToFavorite(id)
                .compose(SchedulerUtils.ioToMain())
                .subscribe({
                    // The response value is unused; only success or failure decides what the view
                    // hears.
                    _ ->
                    mvpView?.showProgress(false)
                    mvpView?.onBookmarkResult(true)
                }, { error ->
                    mvpView?.showProgress(false)
                    // onBookmarkResult is not called on failure, so the view keeps whatever
                    // bookmark state it showed before.
                    mvpView?.showError(error)
                }
                )
    }

    /**
     * Mirrors addToBookmark, but calls removeFromFavorite and reports false.
     */
    fun removeFromBookmark(id: String) {
        checkViewAttached()
        mvpView?.showProgress(true)
        mDataManager.removeFromFavorite(id)
                .compose(SchedulerUtils.ioToMain())
                .subscribe({
                    _ ->
                    mvpView?.showProgress(false)
                    mvpView?.onBookmarkResult(false)
                }, { error ->
                    mvpView?.showProgress(false)
                    mvpView?.showError(error)
                }
                )
    }

    /**
     * Wraps the text in a CommentRequest for the article id. The view only gets onCommentDone,
     * with no data from the response.
     */
    fun sendComment(id: String, message: String) {
        checkViewAttached()
        mvpView?.showProgress(true)
        mDataManager.commentArticle(id, CommentRequest(message))
                .compose(SchedulerUtils.ioToMain())
                .subscribe({
                    _ ->
                    mvpView?.showProgress(false)
                    mvpView?.onCommentDone()
                }, { error ->
                    mvpView?.showProgress(false)
                    // The message is not checked here, so an empty or rejected comment reaches the
                    // view only through showError.
                    mvpView?.showError(error)
                }
                )
    }
}
