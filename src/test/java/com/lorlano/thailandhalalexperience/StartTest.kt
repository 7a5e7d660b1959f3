/*
 * Robolectric test of a cold start: MainActivity shows Home, whose three rows fill from the mock
 * API, and start-up also creates notification channels and subscribes to the news topic.
 */
package com.lorlano.thailandhalalexperience

import android.app.NotificationManager
import android.content.Context
import android.support.v7.widget.RecyclerView
import com.google.firebase.messaging.FirebaseMessaging
import com.lorlano.thailandhalalexperience.features.dashboard.HomeFragment
import com.lorlano.thailandhalalexperience.features.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest : ApiTest() {

    @Test
    fun startShowsHomeWithItsThreeRowsFromTheApi() {
        reply("GET /v1/cms/posts", Json.list(Json.article("t1", "Temple"), Json.article("t2", "Market")))
        reply("GET /v1/cms/videos", Json.list(Json.article("v1", "Video")))

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as HomeFragment
        val rows = listOf(R.id.listTravel, R.id.listRestaurant, R.id.listVideos)
            .map { home.view!!.findViewById<RecyclerView>(it) }
        // Waits until every row has items, since replies arrive on the server's threads.
        waitUntil { rows.all { it.adapter!!.itemCount > 0 } }

        // Travel and restaurant both read the posts route, so each gets its two articles, while
        // videos gets one.
        assertEquals(listOf(2, 2, 1), rows.map { it.adapter!!.itemCount })
        // The travel row's request marks it as featured with featured=1.
        assertTrue(requests.any { it.path!!.contains("category=travel") && it.path!!.contains("featured=1") })
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(manager.notificationChannels.isNotEmpty())
        // The news topic must be among FirebaseMessaging's subscribed topics after start.
        assertTrue(FirebaseMessaging.getInstance().topics.contains("news"))
    }
}
