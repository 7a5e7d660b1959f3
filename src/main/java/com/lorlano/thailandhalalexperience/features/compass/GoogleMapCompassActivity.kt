/*
 * Shows a map with a compass dial and an arrow whose angle comes from a bearing stored in
 * preferences, driven by two sources. Compass sensor azimuths feed adjustGambarDial and then
 * adjustArrowQiblat, which share currentAzimuth as the start angle of each animation. Network
 * location fixes store the position, move the camera, draw one line to a fixed coordinate and call
 * fetchGPS, which recomputes and stores kiblatDerajat. Location updates begin only once the
 * permission flag in preferences is set, either at creation or after the permission callback, and
 * are removed in onDestroy. The compass runs between onStart/onResume and onPause/onStop.
 */
package com.lorlano.thailandhalalexperience.features.compass

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.Toolbar
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.Toast

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.lorlano.thailandhalalexperience.R
import com.lorlano.thailandhalalexperience.features.base.BaseActivity
import com.lorlano.thailandhalalexperience.features.common.ErrorView
import com.lorlano.thailandhalalexperience.location.Compass
import com.lorlano.thailandhalalexperience.location.GPSTracker

import javax.inject.Inject

import timber.log.Timber

class GoogleMapCompassActivity : BaseActivity(), GoogleMapCompassMvpView, ErrorView.ErrorListener, OnMapReadyCallback {
    private val TAG = "MAPS_COMPASS"
    /**
     * Becomes true after the first fix draws its line, so later fixes add no more lines; onDestroy
     * resets it.
     */
    var mDrawPolyline: Boolean = false

    @JvmField
    var mToolbar: Toolbar? = null
    @JvmField
    var mErrorView: ErrorView? = null
    private var mMap: GoogleMap? = null
    /**
     * Last azimuth applied to the views, used as the start angle of the next rotation and as the
     * camera bearing on each fix.
     */
    private var currentAzimuth: Float = 0.0F
    /**
     * Created in setupCompass, so the lifecycle methods below use null-safe calls.
     */
    private var compass: Compass? = null
    @JvmField
    var imageDial: ImageView? = null
    @JvmField
    var arrowViewQiblat: ImageView? = null
    private var locationManager: LocationManager? = null
    /**
     * Replaced by a new tracker on every fetchGPS call.
     */
    var gps: GPSTracker? = null

    @Inject
    lateinit var mPresenter: GoogleMapCompassPresenter

    override fun getLayout(): Int = R.layout.activity_compass_map

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must run before attachView, because mPresenter is lateinit and reading
        // it earlier throws.
        activityComponent().inject(this)
        mPresenter.attachView(this)

        // set up tool bar
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // An empty title leaves only the up arrow in the toolbar.
        supportActionBar?.setTitle("")

        mErrorView?.setErrorListener(this)

        // The map fragment is built in code, and the map arrives later through onMapReady, so mMap
        // stays null until then.
        val mapFragment = SupportMapFragment.newInstance()
        supportFragmentManager.beginTransaction().replace(R.id.fragment_map_container, mapFragment).commit()
        mapFragment.getMapAsync(this)

        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        setupCompass()
    }

    override fun showError(error: Throwable) {
        mErrorView?.visibility = View.VISIBLE
        Timber.e(error, "There was a problem with map")
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
        mDrawPolyline = false
        // Stops fixes from reaching a destroyed activity, since the listener touches mMap and
        // preferences.
        locationManager?.removeUpdates(locationListener)
    }

    override fun onReloadData() {
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        mMap = googleMap
        // The camera opens on the last stored location at zoom 15 and is then moved by each fix.
        mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(preferences()?.currentLocation, 15f))
        // The my-location layer needs the location permission; a later grant enables it in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mMap?.isMyLocationEnabled = true
        }
    }

    override fun onStart() {
        super.onStart()
        Log.d(TAG, "start compass")
        // Started in both onStart and onResume and stopped in both onPause and onStop, so sensor
        // updates run only while the screen is in the foreground.
        compass?.start()
    }

    override fun onPause() {
        super.onPause()
        compass?.stop()
    }

    override fun onResume() {
        super.onResume()
        compass?.start()
    }

    override fun onStop() {
        super.onStop()
        Log.d(TAG, "stop compass")
        compass?.stop()
    }

    private fun setupCompass() {
        if (preferences()?.compassPermissionGranted == true) {
            getBearing()
            try {
                // A minimum time of 0 and distance of 0 ask the network provider for every update
                // it produces.
                locationManager?.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0f, locationListener)
            } catch (se: SecurityException) {
                Log.d(TAG, "Security Exception, no location available")
            }
        } else {
            // Below API 23 nothing is requested here, and updates start only on a later creation
            // once the flag is set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), 1)
            }
        }
        // The listener is set whether or not permission was granted, so the dial turns even
        // without a location.
        compass = Compass(this)

        val cl = object : Compass.CompassListener {
            override fun onNewAzimuth(azimuth: Float) {
                // The dial runs first and sets currentAzimuth, so adjustArrowQiblat already reads
                // the new value.
                adjustGambarDial(azimuth)
                adjustArrowQiblat(azimuth)
            }
        }
        compass?.setListener(cl)
    }

    fun adjustGambarDial(azimuth: Float) {
        // Negative angles turn the dial against the heading around its own centre; for azimuth 90
        // the dial ends at -90 degrees, held by fillAfter after a 500 ms animation.
        val an = RotateAnimation(-currentAzimuth, -azimuth, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        currentAzimuth = azimuth
        an.duration = 500
        an.repeatCount = 0
        an.fillAfter = true
        imageDial!!.startAnimation(an)
    }

    fun adjustArrowQiblat(azimuth: Float) {
        val kiblatBearing = preferences()?.kiblatDerajat ?: 0f
        // A missing stored bearing counts as 0, so the arrow then follows the dial only.
        val an = RotateAnimation(-currentAzimuth + kiblatBearing, -azimuth + kiblatBearing, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        currentAzimuth = azimuth
        an.duration = 500
        an.repeatCount = 0
        an.fillAfter = true
        arrowViewQiblat!!.startAnimation(an)
    }

    private val locationListener : android.location.LocationListener = object : android.location.LocationListener {
        override fun onLocationChanged(location: Location) {
            Log.d(TAG, location.longitude.toString() + ":" + location.latitude)
            preferences()?.currentLocation = LatLng(location.latitude, location.longitude)
            // Keeps the current tilt but resets zoom to 15 and the bearing to the latest azimuth,
            // so the map turns with the compass.
            val currentPosition = mMap?.cameraPosition?.let {
                CameraPosition(LatLng(location.latitude, location.longitude), 15.0f, it.tilt, currentAzimuth)
            }
            mMap?.animateCamera(CameraUpdateFactory.newCameraPosition(currentPosition))
            // The line runs from the first fix received after creation to the fixed coordinate and
            // is not moved by later fixes.
            if (!mDrawPolyline) {
                val polyline = mMap?.addPolyline(PolylineOptions()
                        .clickable(true)
                        .add(
                                LatLng(location.latitude, location.longitude),
                                LatLng(21.422487, 39.824206)))
                polyline?.width = 5.0f
                polyline?.color = Color.BLUE
                mDrawPolyline = true
            }
            // Unlike getBearing, this recomputes the bearing on every fix, even when one is
            // already stored.
            fetchGPS()
        }
        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
        override fun onProviderEnabled(provider: String) {}
        override fun onProviderDisabled(provider: String) {}
    }

    fun getBearing() {
        val kiblatBearing = preferences()?.kiblatDerajat ?: 0f
        // Only compute the Kiblat bearing when none has been stored yet
        if (!(kiblatBearing > 0.0001)) {
            fetchGPS()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Request code 1 matches the call in setupCompass, and only the first result, for fine
            // location, is checked.
            1 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                preferences()?.compassPermissionGranted = true
                // mMap may still be null if the map is not ready, in which case onMapReady enables
                // the layer instead.
                mMap?.isMyLocationEnabled = true
                getBearing()
                try {
                    locationManager?.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0f, locationListener)
                } catch (se: SecurityException) {
                    Log.d(TAG, "Security Exception, no location available")
                }
            } else {
                Toast.makeText(this,
                        resources.getString(R.string.toast_permission_required),
                        Toast.LENGTH_LONG).show()
            }
        }
    }

    fun fetchGPS() {
        gps = GPSTracker(this)
        // When the tracker cannot get a location, it only shows its settings alert and the stored
        // bearing stays unchanged.
        if (gps!!.canGetLocation()) {
            Log.e("TAG", "GPS is on")
            val latitude = gps!!.latitude
            val longitude = gps!!.longitude
            // A fix with both coordinates within 0.001 of zero counts as no fix, and the stored
            // bearing stays unchanged.
            if (Math.abs(latitude) < 0.001 && Math.abs(longitude) < 0.001) {
                return
            } else {
                // Computes the initial great-circle bearing from the device position to the fixed
                // coordinate, in degrees clockwise from north.
                val lat1 = Math.toRadians(21.422487)
                val lat2 = Math.toRadians(latitude)
                val deltaLong = Math.toRadians(39.826206 - longitude)
                val y = Math.sin(deltaLong) * Math.cos(lat1)
                val x = Math.cos(lat2) * Math.sin(lat1) - Math.sin(lat2) * Math.cos(lat1) * Math.cos(deltaLong)
                val bearing = Math.toDegrees(Math.atan2(y, x))
                // atan2 returns -180 to 180, so adding 360 and taking the remainder maps the
                // result into 0 to 360; for example, -60 becomes 300.
                preferences()?.kiblatDerajat = ((bearing + 360) % 360).toFloat()
            }
        } else {
            gps!!.showSettingsAlert()
        }
    }

    companion object {
        /**
         * Builds the intent callers use to open this screen; it carries no extras.
         */
        fun getStartIntent(context: Context): Intent {
            return Intent(context, GoogleMapCompassActivity::class.java)
        }
    }
}
