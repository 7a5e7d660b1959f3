package com.lorlano.thailandhalalexperience.features.base

import android.app.Service

/**
 * A service that stops itself once every task it started has completed.
 */
abstract class BaseTaskService : Service() {

    private var mNumTasks = 0

    fun taskStarted() {
        changeNumberOfTasks(1)
    }

    fun taskCompleted() {
        changeNumberOfTasks(-1)
    }

    @Synchronized
    private fun changeNumberOfTasks(delta: Int) {
        mNumTasks += delta
        if (mNumTasks <= 0) {
            mNumTasks = 0
            stopSelf()
        }
    }
}
