/*
 * Receives the broadcasts that AlarmManager.setAlarm schedules and reads each Schedule back out of
 * the nested "data" bundle. An intent whose id extra is missing or equals ALARM_UPDATE_ID goes to
 * the update branch, so a schedule with id 99 does too. Any other id posts a notification through
 * NotifyManager, but only if the alarm arrives on time.
 */
package com.lorlano.thailandhalalexperience.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.lorlano.thailandhalalexperience.data.model.Schedule
import java.util.Date
import timber.log.Timber

class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.extras != null) {
            val idNoti = intent.extras!!.getInt(AlarmConstants.ID_NOTI)
            Timber.d("alarm id : %d", idNoti)
        }

        if (intent.getIntExtra(AlarmConstants.ID_NOTI, AlarmConstants.ALARM_UPDATE_ID) == AlarmConstants.ALARM_UPDATE_ID) {
            Timber.d("Start update service")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            }
        } else {
            val bundle = intent.getBundleExtra("data")
            val model : Schedule? = bundle?.getParcelable(AlarmConstants.MODEL_INTENT)
            Timber.d("Start notification id: %d\n %d %d", model?.id, model?.timestamp, Date().time)

            // This drops late deliveries. For a timestamp of 10:00:00.000, delivery at
            // 10:00:00.600 still notifies, but delivery at 10:00:01.200 does not.
            if (model != null && model.timestamp > Date().time - 1000) {
                NotifyManager.Companion.shared()?.createSampleDataNotification(context, model.title,
                        model.time, model.time)
            }
        }
    }
}
