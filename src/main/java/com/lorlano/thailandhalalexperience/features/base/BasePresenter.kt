package com.lorlano.thailandhalalexperience.features.base

/**
 * Holds the attached view. Callers read it as mvpView or getMvpView(); both are null once
 * detachView has run.
 */
open class BasePresenter<V : MvpView> {

    private var mMvpView: V? = null

    val mvpView: V?
        @JvmName("mvpView") get() = mMvpView

    fun getMvpView(): V? = mMvpView

    open fun attachView(mvpView: V) {
        mMvpView = mvpView
    }

    open fun detachView() {
        mMvpView = null
    }

    fun checkViewAttached() {
        if (mMvpView == null) throw MvpViewNotAttachedException()
    }

    class MvpViewNotAttachedException :
            RuntimeException("Please call Presenter.attachView(MvpView) before requesting data to the Presenter")
}
