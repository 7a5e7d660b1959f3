/*
 * Loads articles in three ways (a typed list near a coordinate, a text search, or favorites), each
 * from DataManager. The work runs through SchedulerUtils.ioToMain, so results reach the view on
 * the main thread. Each method requires an attached view, turns progress on, and then turns it off
 * in both the success and the error callback before showing the list or the error. The three
 * methods share the same flow and differ only in the DataManager call.
 */
package com.lorlano.thailandhalalexperience.features.article

import android.util.Log
import com.lorlano.thailandhalalexperience.data.DataManager
import com.lorlano.thailandhalalexperience.data.model.Article
import com.lorlano.thailandhalalexperience.data.type.ArticleType
import com.lorlano.thailandhalalexperience.features.base.BasePresenter
import com.lorlano.thailandhalalexperience.injection.ConfigPersistent
import com.lorlano.thailandhalalexperience.util.rx.scheduler.SchedulerUtils
import javax.inject.Inject

@ConfigPersistent
class ArticleListPresenter @Inject constructor(private val mDataManager: DataManager) : BasePresenter<ArticleListMvpView>() {

    /**
     * The type is sent as its lowercased name, so News becomes "news". Because lat and lng have no
     * default, a caller that skips type must name them.
     */
    fun getList(type: ArticleType = ArticleType.News, lat:Float, lng:Float) {
        checkViewAttached()
        // Progress is turned on before the request starts; both callbacks turn it off first.
        getMvpView()?.showProgress(true)
        mDataManager.getArticleList(type.toString().toLowerCase(), lat = lat, lng = lng)
                .compose(SchedulerUtils.ioToMain())
                .subscribe({ response: List<Article> ->
                    getMvpView()?.showProgress(false)
                    getMvpView()?.showList(response)
                }, { error ->
                    Log.e("NETWORK", error.localizedMessage ?: error.toString())
                    error.printStackTrace()
                    getMvpView()?.showProgress(false)
                    // Safe calls mean nothing is shown if getMvpView() returns null when the
                    // result arrives.
                    getMvpView()?.showError(error)
                })
    }

    fun getSearch(query: String) {
        checkViewAttached()
        getMvpView()?.showProgress(true)
        // The query is passed on unchanged.
        mDataManager.getArticleSearch(query = query)
                .compose(SchedulerUtils.ioToMain())
                .subscribe({ response: List<Article> ->
                    getMvpView()?.showProgress(false)
                    getMvpView()?.showList(response)
                }, { error ->
                    Log.e("NETWORK", error.localizedMessage ?: error.toString())
                    error.printStackTrace()
                    getMvpView()?.showProgress(false)
                    getMvpView()?.showError(error)
                })
    }

    fun getFavorites() {
        checkViewAttached()
        getMvpView()?.showProgress(true)
        // Takes no arguments and follows the same progress, list or error flow as getList.
        mDataManager.getFavorites()
                .compose(SchedulerUtils.ioToMain())
                .subscribe({ response: List<Article> ->
                    getMvpView()?.showProgress(false)
                    getMvpView()?.showList(response)
                }, { error ->
                    Log.e("NETWORK", error.localizedMessage ?: error.toString())
                    error.printStackTrace()
                    getMvpView()?.showProgress(false)
                    getMvpView()?.showError(error)
                })
    }


}
