/*
 * Follows the map button from the article detail screen into ArticleMapActivity and checks the
 * marker, the directions link and how locations are stored. The location stored in preferences
 * supplies the origin of the directions, and the article's coordinates supply both the marker and
 * the destination. Location permissions are granted before the map activity is built. A simulated
 * network fix that arrives while the activity runs is written back to preferences.currentLocation,
 * and fixes that arrive after the activity is paused, stopped and destroyed are not stored.
 */
package com.lorlano.thailandhalalexperience.article

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.lorlano.thailandhalalexperience.ApiTest
import com.lorlano.thailandhalalexperience.Json
import com.lorlano.thailandhalalexperience.MvpStarterApplication
import com.lorlano.thailandhalalexperience.R
import com.lorlano.thailandhalalexperience.features.article.ArticleDetailActivity
import com.lorlano.thailandhalalexperience.features.article.ArticleMapActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ArticleMapTest : ApiTest() {

    @Test
    fun mapButtonShowsTheMarkerAndOpensDirectionsFromTheStoredLocation() {
        val app = RuntimeEnvironment.getApplication()
        val preferences = MvpStarterApplication[app].getComponent().preferences()
        // This stored point becomes the origin in the directions URL below.
        preferences.currentLocation = LatLng(13.75, 100.5)
        reply("GET /v1/cms/posts/p1", Json.data(Json.article("p1", "Mosque", "mosque", """,
            "translates":{"en":{"title":"Blue Mosque"}},"latitude":7.5,"longitude":98.25""")))
        val detail = Robolectric.buildActivity(ArticleDetailActivity::class.java,
            ArticleDetailActivity.getStartIntent(app, "p1")).setup().get()
        waitUntil { detail.findViewById<TextView>(R.id.txtTitle).text.isNotEmpty() }

        detail.findViewById<View>(R.id.btnGoogleMap).performClick()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The map screen is built from the intent the detail screen started, and the controller is
        // kept so that its lifecycle can be driven later.
        val screen = Robolectric.buildActivity(ArticleMapActivity::class.java, shadowOf(detail).nextStartedActivity).setup()
        val map = screen.get()
        shadowOf(Looper.getMainLooper()).idle()
        var markers: List<Marker> = emptyList()
        (map.supportFragmentManager.findFragmentById(R.id.fragment_map_container) as SupportMapFragment)
            .getMapAsync { markers = it.markers }
        assertEquals(listOf(LatLng(7.5, 98.25)), markers.map { it.position })
        // The marker title is the translated title, Blue Mosque, not the base title Mosque.
        assertEquals("Blue Mosque", markers[0].title)

        map.findViewById<View>(R.id.btnDirectionRequest).performClick()
        val directions = shadowOf(map).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, directions.action)
        // The origin is the stored 13.75,100.5 and the destination is the article's 7.5,98.25,
        // both written as plain decimals.
        assertEquals("https://www.google.com/maps/dir/?api=1&origin=13.75,100.5&destination=7.5,98.25",
            directions.data.toString())

        // A fix is stored while the map is open, and no longer once it is left.
        val locations = map.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The network provider must be enabled for the simulated fix to be delivered.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        val fix = Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 7.0; longitude = 98.0; time = System.currentTimeMillis() }
        shadowOf(locations).simulateLocation(fix)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LatLng(7.0, 98.0), preferences.currentLocation)
        screen.pause().stop().destroy()
        // A copy of the fix, moved to latitude 8.0, arrives after destroy, and the stored value
        // stays at 7.0, 98.0.
        shadowOf(locations).simulateLocation(Location(fix).apply { latitude = 8.0 })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LatLng(7.0, 98.0), preferences.currentLocation)
    }
}
