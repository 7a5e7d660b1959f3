/*
 * Tests the compass in two places: the CompassFragment reached through MainActivity's bottom bar,
 * and GoogleMapCompassActivity. Shadow accelerometer and magnetic sensors are registered before a
 * screen is built. headEast then feeds one reading of each and idles the main looper, and the dial
 * and qibla-arrow rotations are read back from the RotateAnimation on each ImageView. Where the
 * arrow is checked, the stored qibla bearing kiblatDerajat is preset to 280°. The map test instead
 * drives the shadow LocationManager and the permission result, then checks the camera, the
 * polyline and the stored bearing and location.
 */
package com.lorlano.thailandhalalexperience.compass

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.animation.RotateAnimation
import android.widget.Button
import android.widget.ImageView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.lorlano.thailandhalalexperience.ApiTest
import com.lorlano.thailandhalalexperience.MvpStarterApplication
import com.lorlano.thailandhalalexperience.R
import com.lorlano.thailandhalalexperience.features.compass.CompassFragment
import com.lorlano.thailandhalalexperience.features.compass.GoogleMapCompassActivity
import com.lorlano.thailandhalalexperience.features.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class CompassTest : ApiTest() {

    private val app = RuntimeEnvironment.getApplication()
    private val preferences get() = MvpStarterApplication[app].getComponent().preferences()

    /**
     * Reads the target angle from a private field of the view's current RotateAnimation; the cast
     * throws if the view has no animation or another kind.
     */
    private fun ImageView.turnedTo(): Float = ReflectionHelpers.getField((animation as RotateAnimation), "mToDegrees")
    private fun ImageView.turnedFrom(): Float = ReflectionHelpers.getField((animation as RotateAnimation), "mFromDegrees")

    private val sensorManager get() = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * Created once per test instance and registered with the sensor manager only by addSensors.
     */
    private val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
    private val magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)

    private fun addSensors() {
        shadowOf(sensorManager).addSensor(accelerometer)
        shadowOf(sensorManager).addSensor(magnetic)
    }

    /** Lying flat, with magnetic north to the device's left: heading east (90°). */
    private fun headEast() {
        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(0f, 0f, 9.81f)).build())
        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(magnetic).setValues(floatArrayOf(-20f, 0f, -40f)).build())
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun dialAndQiblaArrowTurnWithTheHeadingAndTheMapButtonOpensTheQiblaMap() {
        addSensors()
        preferences.kiblatDerajat = 280f

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.mNavigationBar!!.selectedItemId = R.id.bottom_menu_item_compass
        // Idling the main looper lets the fragment switch run before the container is queried.
        shadowOf(Looper.getMainLooper()).idle()
        val compass = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as CompassFragment

        headEast()

        // The dial turns by minus the heading: 90° east gives -90°.
        assertEquals(-90f, compass.imageDial!!.turnedTo(), 0.5f)
        // Qibla at 280° seen from a heading of 90°: 190° to the right, turned the short way.
        assertEquals(-170f, compass.arrowViewQiblat!!.turnedTo(), 0.5f)

        compass.view!!.findViewById<Button>(R.id.btnGoogleMap).performClick()
        // The map button's intent is read back from the activity's started intents rather than
        // launching the screen.
        assertEquals(GoogleMapCompassActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun qiblaMapDialTurnsFromItsLastHeadingAndTheArrowEndsOnTheQibla() {
        addSensors()
        preferences.kiblatDerajat = 280f
        val activity = Robolectric.buildActivity(GoogleMapCompassActivity::class.java).setup().get()

        headEast()

        // A freshly built map screen has no earlier heading, so the dial turns from 0° to -90°.
        // The arrow target here is 280 - 90 = 190°, kept as is and not folded to -170° as in the
        // fragment.
        assertEquals(0f, activity.imageDial!!.turnedFrom(), 0.5f)
        assertEquals(-90f, activity.imageDial!!.turnedTo(), 0.5f)
        assertEquals(190f, activity.arrowViewQiblat!!.turnedTo(), 0.5f)
    }

    @Test
    fun qiblaMapShowsTheLocationWithALineToMeccaAndStoresTheBearing() {
        // This stored location is where the camera stands before any fix arrives.
        preferences.currentLocation = LatLng(13.0, 100.0)

        val screen = Robolectric.buildActivity(GoogleMapCompassActivity::class.java).setup()
        val activity = screen.get()
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val bangkok = Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 13.75; longitude = 100.5; time = System.currentTimeMillis() }
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, bangkok)
        lateinit var map: GoogleMap
        (activity.supportFragmentManager.findFragmentById(R.id.fragment_map_container) as SupportMapFragment).getMapAsync { map = it!! }
        assertEquals(13.0, map.cameraPosition.target.latitude, 1e-4)
        // Without the permission the my-location layer stays off.
        assertFalse(map.isMyLocationEnabled)

        // The user grants the location permission asked for.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Granting the permission makes the screen compute and store a qibla bearing of about
        // 286.9° and turn the my-location layer on.
        activity.onRequestPermissionsResult(1, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(286.9f, preferences.kiblatDerajat, 0.1f)
        assertTrue(map.isMyLocationEnabled)

        // A location fix moves the camera to it, draws a single line from it to Mecca's
        // coordinates and stores it as the current location.
        shadowOf(locationManager).simulateLocation(bangkok)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LatLng(13.75, 100.5), map.cameraPosition.target)
        assertEquals(listOf(LatLng(13.75, 100.5), LatLng(21.422487, 39.824206)), map.polylines.single().points)
        assertEquals(13.75, preferences.currentLocation!!.latitude, 1e-4)

        // Once the screen is left, a later fix reaches it no more.
        screen.pause().stop().destroy()
        shadowOf(locationManager).simulateLocation(Location(bangkok).apply { latitude = 7.9 })
        shadowOf(Looper.getMainLooper()).idle()
        // The stored latitude stays 13.75, so updates stop reaching the screen after destroy.
        assertEquals(13.75, preferences.currentLocation!!.latitude, 1e-4)
    }
}
