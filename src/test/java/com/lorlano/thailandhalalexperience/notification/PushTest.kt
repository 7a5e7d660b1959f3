/*
 * Tests TATFirebaseMessagingService by starting it with an Intent whose string extras carry the
 * message data, then reading back the single notification it posts. It also tests that
 * TATFirebaseInstanceIDService logs the refreshed token. Pictures are served by the mock server
 * through routes, so a picture URL either has a route or has none.
 */
package com.lorlano.thailandhalalexperience.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.support.v4.app.NotificationCompat
import com.google.firebase.iid.FirebaseInstanceId
import com.lorlano.thailandhalalexperience.ApiTest
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class PushTest : ApiTest() {

    private val app = RuntimeEnvironment.getApplication()

    private fun receive(vararg extras: Pair<String, String>): Notification {
        val message = Intent(app, TATFirebaseMessagingService::class.java)
        extras.forEach { (key, value) -> message.putExtra(key, value) }
        // create then startCommand with flags 0 and start id 1 runs the service once for this
        // intent.
        Robolectric.buildService(TATFirebaseMessagingService::class.java, message).create().startCommand(0, 1)
        // single fails the test unless exactly one notification was posted.
        return shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
    }

    @Test
    fun aReceivedMessagePostsANotificationWithItsPicture() {
        // A 7×5 PNG is encoded in the JVM with ImageIO and served as image/png.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", it) }
        routes["GET /images/news.png"] = MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(png.toByteArray()))

        val notification = receive("title" to "Ramadan", "body" to "Starts tomorrow", "picture_url" to server.url("/images/news.png").toString())

        assertEquals("Ramadan", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Starts tomorrow", notification.extras.getString(NotificationCompat.EXTRA_TEXT))
        val picture = notification.extras.getParcelable<Bitmap>(NotificationCompat.EXTRA_PICTURE)!!
        // The bitmap's size matches the served image, showing it was fetched and decoded.
        assertEquals(listOf(7, 5), listOf(picture.width, picture.height))
    }

    @Test
    fun aPictureThatCannotBeFetchedLeavesThePlainNotification() {
        // No route is registered for missing.png.
        val notification = receive("title" to "News", "body" to "Read more", "picture_url" to server.url("/images/missing.png").toString())

        assertEquals("Read more", notification.extras.getString(NotificationCompat.EXTRA_TEXT))
        // The notification still carries the text but no picture extra.
        assertFalse(notification.extras.containsKey(NotificationCompat.EXTRA_PICTURE))
    }

    @Test
    fun aDataOnlyMessageStillPostsANotification() {
        // Neither title nor body is sent, yet a notification is posted with a null title.
        val notification = receive("news_id" to "n1")

        assertNull(notification.extras.getString(NotificationCompat.EXTRA_TITLE))
    }

    @Test
    fun aTokenRefreshIsLogged() {
        Robolectric.buildService(TATFirebaseInstanceIDService::class.java).create().startCommand(0, 1)

        assertTrue(ShadowLog.getLogsForTag("TATFirebaseInstanceIDService")
                .any { it.msg == "Refreshed token: " + FirebaseInstanceId.getInstance().token })
    }
}
