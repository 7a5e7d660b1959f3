/*
 * Loads home-screen content for a HomeMvpView: recommended travel articles, nearby restaurants and
 * videos. Each public method first requires an attached view and turns on the progress indicator.
 * It then requests data from DataManager on an IO thread and delivers it on the main thread
 * through SchedulerUtils.ioToMain. Results go to a view method specific to each content type as a
 * mutable list. Any error is logged under the "NETWORK" tag, turns progress off and is passed to
 * showError.
 */
package com.lorlano.thailandhalalexperience.features.dashboard

import android.util.Log
import com.lorlano.thailandhalalexperience.data.DataManager
import com.lorlano.thailandhalalexperience.features.base.BasePresenter
import com.lorlano.thailandhalalexperience.injection.ConfigPersistent
import com.lorlano.thailandhalalexperience.util.rx.scheduler.SchedulerUtils
import javax.inject.Inject

@ConfigPersistent
class HomePresenter @Inject constructor(private val mDataManager: DataManager) :
    BasePresenter<HomeMvpView>() {

    /**
     * Requests ten "travel" articles sorted newest first ("createdAt:desc") around the given
     * coordinates. It differs from getRestaurantNearby only in category, in the fourth argument (1
     * here, 0 there) and in the view method that receives the result.
     */
    fun getRecommendTravel(lat: Float, lng: Float) {
        checkViewAttached()

        mvpView?.showProgress(true)
        mDataManager.getArticleList("travel", 10, "createdAt:desc", 1, lat, lng)
            .compose(SchedulerUtils.ioToMain())
            .subscribe({articles -> mvpView?.showTravelList(articles.toMutableList())},
                {error ->
                    Log.e("NETWORK", error.localizedMessage ?: error.toString());
                    error.printStackTrace()
                    mvpView?.showProgress(false)
                    mvpView?.showError(error)
                })
    }

    fun getRestaurantNearby(lat: Float, lng: Float) {

        checkViewAttached()

        mvpView?.showProgress(true)
        mDataManager.getArticleList("restaurant", 10, "createdAt:desc", 0, lat, lng)
            .compose(SchedulerUtils.ioToMain())
            .subscribe({articles -> mvpView?.showRestaurantList(articles.toMutableList())},
                { error -> Log.e("NETWORK", error.localizedMessage ?: error.toString())
                    error.printStackTrace()
                    mvpView?.showProgress(false)
                    mvpView?.showError(error)
                })
    }

    fun getVideos() {
        checkViewAttached()

        mvpView?.showProgress(true)
        // Video results go to showVideos; failures are logged and passed to showError.
        mDataManager.getVideos()
            .compose(SchedulerUtils.ioToMain())
            .subscribe({videos -> mvpView?.showVideos(videos.toMutableList())},
                { error -> Log.e("NETWORK", error.localizedMessage ?: error.toString())
                    error.printStackTrace()
                    mvpView?.showProgress(false)
                    mvpView?.showError(error)
                })
    }
}
