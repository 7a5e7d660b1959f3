/*
 * Shows each incoming Firebase Cloud Messaging message as a local notification that opens
 * MainActivity. onMessageReceived hands the message's notification part and data map to
 * sendNotification. That method builds the notification and may attach a picture downloaded from
 * the data key picture_url. On Android O and later it also makes sure the channel exists before
 * posting.
 */
package com.lorlano.thailandhalalexperience.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.support.v4.app.NotificationCompat
import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lorlano.thailandhalalexperience.R
import com.lorlano.thailandhalalexperience.features.main.MainActivity
import java.io.IOException
import java.net.URL

class TATFirebaseMessagingService : FirebaseMessagingService() {
    companion object {
        private const val TAG = "TATFirebaseMessagingService"
    }

    /**
     * remoteMessage is assumed non-null. Its notification payload (null for a data-only message)
     * and data map are passed on unchanged.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage?) {

        super.onMessageReceived(remoteMessage)
        val notification = remoteMessage!!.notification
        val data = remoteMessage.data

        this.sendNotification(notification, data)

    }

    /**
     * Title and body come from the notification part and stay null for a data-only message. The
     * data map is read only for picture_url.
     */
    private fun sendNotification(notification: RemoteMessage.Notification?, data: Map<String, String>) {
        val bitmap = BitmapFactory.decodeResource(this.resources, R.mipmap.ic_launcher)
        val intent = Intent(this, MainActivity::class.java)
        val channelId = "thailand-muslim-friendly"
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Every message uses request code 0 and an equal intent, so all messages share one
        // matching pending intent.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT)

        val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setContentTitle(notification?.title)
                .setContentText(notification?.body)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent)
                .setContentInfo(notification?.title)
                .setLargeIcon(bitmap)
                .setColor(Color.argb(0, 0, 163, 59))
                .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                .setSmallIcon(R.drawable.ic_notification)

        try {
            val url = data.get("picture_url")
            if (url != null && "" != url) {
                // The picture is fetched and decoded on the calling thread before posting, which
                // FCM runs off the main thread, so a slow server delays the notification. use
                // closes the stream even if decoding throws.
                val urlBitmap = URL(url).openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
                notificationBuilder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(urlBitmap).setSummaryText(notification?.body))
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }


        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel must exist before notify on O and later. Creating it again with the same id
        // leaves settings such as importance unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            //Creating an Android Notification Channel
            val channel = NotificationChannel(channelId,
                    channelId,
                    NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = "Thailand Muslim Friendly News"
            channel.setShowBadge(true)
            channel.canShowBadge()
            channel.enableLights(true)
            channel.lightColor = Color.argb(0, 0, 163, 59)
            channel.enableVibration(true)
            channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500)

            //Adding the notification channel to the notification manager
            notificationManager.createNotificationChannel(channel)
        }

        // The id is fixed at 0, so each new message replaces the notification still showing.
        notificationManager.notify(0, notificationBuilder.build())
    }

    /**
     * Only logs the token at info level.
     */
    fun onNewToken(token: String) {
        Log.i(TAG, "FCM Token: $token")
    }

}
