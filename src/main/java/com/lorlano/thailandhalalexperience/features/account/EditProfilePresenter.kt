/*
 * Drives the edit-profile screen. Each of the three public methods works the same way: it shows
 * the view's progress indicator and starts one DataManager request. When the request ends it hides
 * progress and passes either the result or the throwable to the attached EditProfileMvpView.
 * loadProfile fetches the current user, edit sends an UpdateProfileRequest and forwards the
 * returned User to redirectToAccountView, and upload sends one multipart part and reports back a
 * single Media. Every view access goes through mvpView?., so a callback that arrives while mvpView
 * is null changes nothing on screen.
 */
package com.lorlano.thailandhalalexperience.features.account

import android.util.Log
import com.lorlano.thailandhalalexperience.data.DataManager
import com.lorlano.thailandhalalexperience.data.model.Media
import com.lorlano.thailandhalalexperience.data.model.UpdateProfileRequest
import com.lorlano.thailandhalalexperience.data.model.User
import com.lorlano.thailandhalalexperience.features.base.BasePresenter
import com.lorlano.thailandhalalexperience.injection.ConfigPersistent
import com.lorlano.thailandhalalexperience.util.rx.scheduler.SchedulerUtils
import io.reactivex.functions.Consumer
import javax.inject.Inject
import okhttp3.MultipartBody
import timber.log.Timber

@ConfigPersistent
class EditProfilePresenter @Inject constructor(private val mDataManager: DataManager) : BasePresenter<EditProfileMvpView>() {

    /**
     * Loads the user for the form. The result goes to onReceivedUser, which the view uses to fill
     * its fields.
     */
    fun loadProfile() {
        checkViewAttached()
        mvpView?.showProgress(true)
        // The SchedulerUtils transformer is applied before subscribe, so both consumers below run
        // on whatever scheduler it selects rather than the one the request uses.
        mDataManager.me()
                .compose(SchedulerUtils.ioToMain())
                .subscribe(object : Consumer<User> {
                    override fun accept(user: User) {
                        mvpView?.showProgress(false)
                        mvpView?.onReceivedUser(user)
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(throwable: Throwable) {
                        // localizedMessage may be null, so toString() gives Log.e a non-null
                        // message in that case.
                        Log.e("NETWORK", throwable.localizedMessage ?: throwable.toString())
                        throwable.printStackTrace()
                        // Progress is hidden before showError on this path as on the success path,
                        // so the indicator never stays up after a failure.
                        mvpView?.showProgress(false)
                        mvpView?.showError(throwable)
                    }
                })
    }

    /**
     * Sends the edited fields. On success the server's User, not the request, is passed on to
     * redirectToAccountView.
     */
    fun edit(profile: UpdateProfileRequest) {
        checkViewAttached()
        mvpView?.showProgress(true)
        mDataManager.updateProfile(profile)
                .compose(SchedulerUtils.ioToMain())
                .subscribe(object : Consumer<User> {
                    override fun accept(user: User) {
                        mvpView?.showProgress(false)
                        mvpView?.redirectToAccountView(user)
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(throwable: Throwable) {
                        Log.e("NETWORK", throwable.localizedMessage ?: throwable.toString())
                        throwable.printStackTrace()
                        mvpView?.showProgress(false)
                        mvpView?.showError(throwable)
                    }
                })
    }

    /**
     * Uploads one file part. The view receives the first Media the server returns.
     */
    fun upload(part: MultipartBody.Part) {
        checkViewAttached()
        mvpView?.showProgress(true)
        mDataManager.upload(part)
                .compose(SchedulerUtils.ioToMain())
                .subscribe(object : Consumer<List<Media>> {
                    // Only element 0 of the list reaches the view and the log; any further Media
                    // in the response are ignored.
                    override fun accept(media: List<Media>) {
                        mvpView?.showProgress(false)
                        // If the list is empty this index throws. RxJava does not route that
                        // throwable to the error consumer below but to RxJavaPlugins.onError.
                        mvpView?.onFinishUploadMedia(media[0])

                        // .. check value
                        Timber.d("NETWORK: Result %s", media[0].id)
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(throwable: Throwable) {
                        Log.e("NETWORK", throwable.localizedMessage ?: throwable.toString())
                        throwable.printStackTrace()
                        mvpView?.showProgress(false)
                        mvpView?.showError(throwable)
                    }
                })
    }
}
