/*
 * Builds and posts local notifications for schedules, and creates the Android O channel they can
 * use. notificationAlarm chooses its tap action by whether the app reports a visible activity. It
 * keys both its pending intent and its notification on the clock, so each call adds a separate
 * notification. createSampleDataNotification, the method AlarmReceiver calls, posts under a
 * channel id built the same way createNotificationChannel builds one, and it always reuses one
 * notification slot. Callers reach the class through the shared() instance.
 */
package com.lorlano.thailandhalalexperience.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.support.v4.app.NotificationCompat
import android.support.v4.app.NotificationManagerCompat
import com.lorlano.thailandhalalexperience.MvpStarterApplication
import com.lorlano.thailandhalalexperience.R
import com.lorlano.thailandhalalexperience.data.model.Schedule
import com.lorlano.thailandhalalexperience.features.main.MainActivity
import java.util.Calendar

class NotifyManager {

    fun notificationAlarm(context: Context, model: Schedule) {
        // Only an explicit false stops here; any other value of isActive goes on to post.
        if (model.isActive == false) {
            return
        }

        val resultIntent: PendingIntent
        // While an activity is visible, a tap starts ServiceReceiveNotification; otherwise a tap
        // launches MainActivity with its task cleared.
        if (MvpStarterApplication.get(context).isActivityVisible) {
            val intent = Intent(context, ServiceReceiveNotification::class.java)
            val c = Calendar.getInstance()
            // The request code is the current time in milliseconds cut to its low 32 bits, so it
            // may be negative. Successive calls get different pending intents rather than sharing
            // one.
            resultIntent = PendingIntent.getService(context, c.timeInMillis.toInt(),
                    intent, PendingIntent.FLAG_ONE_SHOT)
        } else {
            val intent = Intent(context, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK)
            val c = Calendar.getInstance()
            resultIntent = PendingIntent.getActivity(context, c.timeInMillis.toInt(),
                    intent, PendingIntent.FLAG_ONE_SHOT)
        }

        val builder = NotificationCompat.Builder(context)
                .setContentIntent(resultIntent)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(model.title)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setSmallIcon(R.drawable.ic_notification)
                .setStyle(NotificationCompat.BigTextStyle()
                        .bigText(model.time))
                .setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))
                .setColor(Color.argb(0, 0, 163, 59))
        // DEFAULT_VIBRATE makes the system use its default vibration, so the pattern given to
        // setVibrate above is ignored.
        builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE)
        // The light stays on for 1000 ms, then off for 1000 ms.
        builder.setLights(Color.argb(0, 14, 174, 77), 1000, 1000)

        val nManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val c = Calendar.getInstance()
        // The id also comes from the clock, so each call adds a notification instead of replacing
        // an earlier one, unless two calls fall in the same millisecond.
        nManager.notify(c.timeInMillis.toInt(), builder.build())

    }

    fun createNotificationChannel(context: Context, importance: Int, showBadge: Boolean,
                                  name: String, description: String) {

        // Channels don't exist below Android O, so the call does nothing there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The id is the package name, a dash and name. createSampleDataNotification builds its
            // id from the app_name string, so only a channel created with that name matches it.
            val channelId = "${context.packageName}-$name"
            val notificationChannel = NotificationChannel(channelId, name, importance)

            notificationChannel.description = description
            notificationChannel.enableVibration(true)
            notificationChannel.setShowBadge(showBadge)
            // The pattern alternates off and on durations in milliseconds, starting with a wait.
            notificationChannel.vibrationPattern = longArrayOf(1000, 1000, 100)

            val notificationManager = context.getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    fun createSampleDataNotification(context: Context, title: String, message: String,
                                             time: String = "11:00", autoCancel: Boolean = true) {
        // On Android O and later this notification appears only if a channel with this id already
        // exists. createNotificationChannel creates that channel when it is given app_name as the
        // name.
        val channelId = "${context.packageName}-${context.getString(R.string.app_name)}"
        val builder = NotificationCompat.Builder(context, channelId)

        builder.setVibrate(longArrayOf(1000, 1000, 100))

        builder.setSmallIcon(R.drawable.ic_notification)
        builder.setContentTitle(title)
        builder.setContentText(message)
        // The time text replaces message only when the notification is expanded.
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(time))
        builder.priority = NotificationCompat.PRIORITY_DEFAULT
        builder.setAutoCancel(autoCancel)

        val intent = Intent(context, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK

        // Request code 0 with no flags means every call gets back the same pending intent once one
        // exists.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, 0)
        builder.setContentIntent(pendingIntent)

        val notificationManager = NotificationManagerCompat.from(context)

        // notificationId is a unique int for each notification that you must define
        notificationManager.notify(1001, builder.build())
    }

    companion object {
        private var instance: NotifyManager? = null

        /**
         * The instance is created on the first call and returned on every later one, so this path
         * never yields null despite the nullable type.
         */
        fun shared(): NotifyManager? {
            if (instance == null) {
                instance = NotifyManager()
            }
            return instance
        }
    }
}
