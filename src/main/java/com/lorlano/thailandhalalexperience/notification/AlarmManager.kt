package com.lorlano.thailandhalalexperience.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.lorlano.thailandhalalexperience.data.model.Schedule
import java.text.SimpleDateFormat
import java.util.Locale
import timber.log.Timber

/**
 * Schedules one wake-up broadcast per Schedule. The schedule id is the request code, so each id
 * owns one pending alarm.
 */
class AlarmManager {
    private var mContext: Context? = null
    fun initialized(context: Context) {
        this.mContext = context
    }

    /**
     * model.timestamp is wall-clock epoch milliseconds, and RTC_WAKEUP wakes the device at that
     * time.
     */
    fun setAlarm(context: Context, model: Schedule) {
        val i = Intent(context, AlarmReceiver::class.java)
        i.putExtra(AlarmConstants.ID_NOTI, model.id)
        val bundle = Bundle()
        bundle.putParcelable(AlarmConstants.MODEL_INTENT, model)
        i.putExtra("data", bundle)
        // Intents that differ only in extras match. If a pending intent for this id already
        // exists, FLAG_UPDATE_CURRENT gives it this schedule's extras.
        val pendingIntent = PendingIntent.getBroadcast(context, model.id, i, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as android.app.AlarmManager
        // From KitKat on, set() may be batched, so setExact keeps the requested time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(android.app.AlarmManager.RTC_WAKEUP, model.timestamp,
                    pendingIntent)
            val formatter = SimpleDateFormat("dd MMMM yyyy, HH:mm:ss", Locale.ENGLISH)
            Timber.d("setExact time // id : %d\ntimestamp : %d\ndate : %s\n %s\n",
                    model.id, model.timestamp, model.time, formatter.format(model.timestamp))
        } else {
            alarmManager.set(android.app.AlarmManager.RTC_WAKEUP, model.timestamp,
                    pendingIntent)
            Timber.d("set time // id : %d\ntimestamp : %d\ndate : %s\n",
                    model.id, model.timestamp, model.time)
        }
    }

    /**
     * Needs initialized() to have set mContext. It rebuilds the same intent, request code and
     * one-shot flag as setAlarm so the two can match.
     */
    fun hasAlarm(model: Schedule): Boolean {
        val i = Intent(mContext, AlarmReceiver::class.java)
        i.putExtra(AlarmConstants.ID_NOTI, model.id)
        val bundle = Bundle()
        bundle.putParcelable(AlarmConstants.MODEL_INTENT, model)
        i.putExtra("data", bundle)
        // FLAG_NO_CREATE returns null instead of creating when no matching pending intent exists.
        val pi2 = PendingIntent.getBroadcast(mContext, model.id, i,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_NO_CREATE)
        return pi2 != null
    }

    /**
     * Cancels the alarm that setAlarm set for this schedule id, if it has not gone off yet.
     * Extras play no part in matching, so a bare intent to the receiver finds it.
     */
    fun cancelAlarm(context: Context, model: Schedule) {
        val i = Intent(context, AlarmReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(context, model.id, i,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_NO_CREATE) ?: return
        (context.getSystemService(Context.ALARM_SERVICE) as android.app.AlarmManager).cancel(pendingIntent)
        pendingIntent.cancel()
    }

    companion object {
        private var instance: AlarmManager? = null

        /**
         * Creates the instance lazily on first call, so it never returns null despite the nullable
         * type.
         */
        fun shared(): AlarmManager? {
            if (instance == null) {
                instance = AlarmManager()
            }
            return AlarmManager.instance
        }
    }
}
