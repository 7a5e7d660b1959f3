/*
 * Loads one article by id through DataManager and reports the progress, the result or the failure
 * to the attached NewsDetailMvpView.
 */
package com.lorlano.thailandhalalexperience.features.news

import android.util.Log

import com.lorlano.thailandhalalexperience.data.DataManager
import com.lorlano.thailandhalalexperience.features.base.BasePresenter
import com.lorlano.thailandhalalexperience.injection.ConfigPersistent
import com.lorlano.thailandhalalexperience.util.rx.scheduler.SchedulerUtils

import javax.inject.Inject

@ConfigPersistent
class NewsDetailPresenter @Inject constructor(private val mDataManager: DataManager) : BasePresenter<NewsDetailMvpView>() {

    override fun attachView(mvpView: NewsDetailMvpView) {
        super.attachView(mvpView)
    }

    fun getDetail(id: String) {
        checkViewAttached()
        mvpView?.showProgress(true)
        // The request passes through SchedulerUtils.ioToMain before subscribing. Both outcomes
        // turn progress off first, then hand the article or the throwable to the view. The
        // mvpView?. calls do nothing when no view is set.
        mDataManager.getNews(id)
                .compose(SchedulerUtils.ioToMain())
                .subscribe({ item ->
                    mvpView?.showProgress(false)
                    mvpView?.showDetail(item)
                }, { e ->
                    Log.e("NETWORK", e.localizedMessage ?: e.toString())
                    e.printStackTrace()
                    mvpView?.showProgress(false)
                    mvpView?.showError(e)
                })

    }
}
