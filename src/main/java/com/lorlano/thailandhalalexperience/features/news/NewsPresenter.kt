/*
 * Loads the news list for a NewsMvpView. getList checks for an attached view, turns progress on
 * and fetches articles from DataManager on an I/O thread, with results delivered on the main
 * thread. There it turns progress off and either shows the list or logs and shows the error.
 */
package com.lorlano.thailandhalalexperience.features.news

import android.util.Log

import com.lorlano.thailandhalalexperience.data.DataManager
import com.lorlano.thailandhalalexperience.data.model.Article
import com.lorlano.thailandhalalexperience.features.base.BasePresenter
import com.lorlano.thailandhalalexperience.injection.ConfigPersistent
import com.lorlano.thailandhalalexperience.util.rx.scheduler.SchedulerUtils

import io.reactivex.functions.Consumer

import javax.inject.Inject

@ConfigPersistent
class NewsPresenter @Inject constructor(private val mDataManager: DataManager) : BasePresenter<NewsMvpView>() {

    override fun attachView(mvpView: NewsMvpView) {
        super.attachView(mvpView)
    }


    fun getList() {
        checkViewAttached()
        mvpView?.showProgress(true)

        mDataManager.getNewsList()
                .compose<List<Article>>(SchedulerUtils.ioToMain<List<Article>>())
                .subscribe(
                        Consumer<List<Article>> {item ->
                            mvpView?.showProgress(false)
                            // mvpView is read again when the result arrives; if it is null by
                            // then, the safe calls do nothing.
                            mvpView?.showList(item)
                        },

                        Consumer<Throwable> { throwable ->
                            Log.e("NETWORK", throwable.localizedMessage ?: "")
                            throwable.printStackTrace()

                            // Progress is turned off on both outcomes, so the indicator does not
                            // stay on after a failed request.
                            mvpView?.showProgress(false)
                            mvpView?.showError(throwable)
                        }
                )
    }
}
