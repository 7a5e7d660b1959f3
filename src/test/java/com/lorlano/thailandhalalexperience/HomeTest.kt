/*
 * Robolectric tests of the Home tab inside MainActivity against ApiTest's mock API. Its buttons,
 * search box and rows must start the right screens. A failed row shows the error view until a
 * retry succeeds. Requests use the default coordinates until a location fix is stored in
 * preferences, after which a new Home uses the stored one.
 */
package com.lorlano.thailandhalalexperience

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SearchView
import android.view.View
import com.google.android.gms.maps.model.LatLng
import com.lorlano.thailandhalalexperience.features.article.ArticleDetailActivity
import com.lorlano.thailandhalalexperience.features.article.ArticleListActivity
import com.lorlano.thailandhalalexperience.features.dashboard.HomeFragment
import com.lorlano.thailandhalalexperience.features.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest : ApiTest() {

    /**
     * Home is the fragment MainActivity shows first; the cast fails if another fragment holds the
     * container.
     */
    private fun startHome(): Pair<MainActivity, HomeFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as HomeFragment
        return activity to home
    }

    @Test
    fun buttonsSearchVideoAndArticleOpenTheirScreens() {
        reply("GET /v1/cms/posts", Json.list(Json.article("t1", "Temple")))
        reply("GET /v1/cms/videos", Json.list(Json.article("v1", "Video")))
        val (activity, home) = startHome()
        val view = home.view!!
        // nextStartedActivity removes the intent it returns, so each call yields the next started
        // screen or null.
        val started = { shadowOf(activity).nextStartedActivity }
        fun click(id: Int): Intent {
            view.findViewById<android.view.View>(id).performClick()
            // Idling lets queued work after the click run, such as re-enabling debounced clicks,
            // so the next click in the loop counts.
            shadowOf(Looper.getMainLooper()).idle()
            return started()
        }

        // Two buttons and two "more" links all open the list screen, told apart by the type extra.
        for ((id, type) in listOf(R.id.btnMosque to "Mosque", R.id.btnHotel to "Hotel",
                R.id.txtRestaurantMore to "Restaurant", R.id.txtTravelMore to "Travel")) {
            val intent = click(id)
            assertEquals(ArticleListActivity::class.java.name, intent.component!!.className)
            assertEquals(type, intent.getStringExtra(ArticleListActivity.ARTICLE_TYPE))
        }

        // Passing true submits the query; the search screen is already started when the call
        // returns, since no idle comes before the check.
        view.findViewById<SearchView>(R.id.searchView).setQuery("mosque", true)
        val search = started()
        assertEquals("Search", search.getStringExtra(ArticleListActivity.ARTICLE_TYPE))
        assertEquals("mosque", search.getStringExtra(ArticleListActivity.ARTICLE_QUERY))

        val videos = view.findViewById<RecyclerView>(R.id.listVideos)
        val travel = view.findViewById<RecyclerView>(R.id.listTravel)
        // Rows fill asynchronously, so the clicks wait for their first child views.
        waitUntil { videos.childCount > 0 && travel.childCount > 0 }
        videos.getChildAt(0).performClick()
        val video = started()
        // A video row opens its url with ACTION_VIEW rather than the detail screen.
        assertEquals(Intent.ACTION_VIEW, video.action)
        assertEquals(Uri.parse("https://video.example/watch?v=v1"), video.data)

        travel.getChildAt(0).performClick()
        val detail = started()
        assertEquals(ArticleDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("t1", detail.getStringExtra(ArticleDetailActivity.EXTRA_ARTICLE_ID))
    }

    @Test
    fun aFailedRowShowsTheErrorViewAndRetryLoadsTheRowsAgain() {
        reply("GET /v1/cms/posts", Json.list(Json.article("t1", "Temple")))
        // Only the videos row fails, and that alone shows the error view.
        reply("GET /v1/cms/videos", "{}", 500)
        val view = startHome().second.view!!
        val error = view.findViewById<View>(R.id.view_error)
        waitUntil { error.visibility == View.VISIBLE }

        reply("GET /v1/cms/videos", Json.list(Json.article("v1", "Video")))
        // Retry asks again and is now answered, so the row fills and the error view goes away.
        error.findViewById<View>(R.id.button_reload).performClick()
        val videos = view.findViewById<RecyclerView>(R.id.listVideos)
        waitUntil { videos.childCount > 0 }
        assertEquals(View.GONE, error.visibility)
    }

    @Test
    fun rowsLoadNearBangkokUntilALocationIsStoredThenNearIt() {
        val app = RuntimeEnvironment.getApplication()
        // Location permissions are granted so that Home can listen for fixes later in the test.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Videos get no reply here, so the dispatcher answers them with 404; they are still
        // recorded.
        reply("GET /v1/cms/posts", Json.list())
        val (activity, _) = startHome()
        // Three rows make at least three requests: travel, restaurant and videos.
        waitUntil { requests.size >= 3 }
        // Every request that is not for videos must carry the default coordinates.
        assertTrue(requests.all { it.path!!.contains("cms/videos") || it.path!!.contains("lat=13.7563&lng=100.5018") })

        // Home stores each fix while it shows, and stops listening once another tab replaces it.
        val locations = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        val fix = Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 7.0; longitude = 98.0; time = System.currentTimeMillis() }
        // The simulated fix at 7, 98 reaches Home's listener once the looper runs, and is written
        // to preferences.
        shadowOf(locations).simulateLocation(fix)
        shadowOf(Looper.getMainLooper()).idle()
        val preferences = MvpStarterApplication[app].getComponent().preferences()
        assertEquals(LatLng(7.0, 98.0), preferences.currentLocation)
        // Choosing the News tab replaces Home, which must then remove its location listener.
        activity.mNavigationBar!!.selectedItemId = R.id.bottom_menu_item_news
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(locations).locationUpdateListeners.isEmpty())

        // A location stored directly should steer a freshly started Home.
        preferences.currentLocation = LatLng(7.5, 99.25)
        requests.clear()
        startHome()
        waitUntil { requests.size >= 3 }
        assertTrue(requests.all { it.path!!.contains("cms/videos") || it.path!!.contains("lat=7.5&lng=99.25") })
    }
}
