/*
 * Started by the pending intent that NotifyManager.notificationAlarm builds while an activity is
 * visible. Each start is bracketed by taskStarted and taskCompleted. START_NOT_STICKY keeps the
 * system from restarting the service after it is killed.
 */
package com.lorlano.thailandhalalexperience.notification

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.lorlano.thailandhalalexperience.features.base.BaseTaskService

class ServiceReceiveNotification : BaseTaskService() {
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        taskStarted()
        filterIntentNotification(intent)
        return Service.START_NOT_STICKY
    }

    private fun filterIntentNotification(intent: Intent) {
        taskCompleted()
    }
}
