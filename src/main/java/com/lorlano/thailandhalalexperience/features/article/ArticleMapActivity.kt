/*
 * Shows one article's location as a titled marker on a Google map and keeps the device's network
 * location in preferences, so the map button can ask the presenter to open external directions.
 * getStartIntent puts the title and coordinates into the intent, and onCreate reads them back.
 * onCreate then injects and attaches the presenter, adds the map fragment and registers the
 * location listener. onMapReady draws the marker and centres the camera. onDestroy detaches the
 * presenter and unregisters the listener.
 */
package com.lorlano.thailandhalalexperience.features.article

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import butterknife.BindView
import butterknife.OnClick
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.lorlano.thailandhalalexperience.R
import com.lorlano.thailandhalalexperience.features.base.BaseActivity
import com.lorlano.thailandhalalexperience.features.common.ErrorView
import android.support.v7.widget.Toolbar
import javax.inject.Inject
import timber.log.Timber

class ArticleMapActivity : BaseActivity(), ArticleMapMvpView, ErrorView.ErrorListener, OnMapReadyCallback {

    @BindView(R.id.progress)
    @JvmField
    var mProgress: ProgressBar? = null
    @BindView(R.id.error_view)
    @JvmField
    var mErrorView: ErrorView? = null
    @BindView(R.id.toolbar)
    @JvmField
    var mToolbar: Toolbar? = null
    @BindView(R.id.content_view)
    @JvmField
    var mContentView: View? = null

    private val TAG: String = "ARTICLE_MAP"

    private var mArticleTitle: String? = null
    /**
     * These two are never null after onCreate, because getDoubleExtra returns 0.0 when the extra
     * is missing; that is why the later `!!` uses hold, and a missing coordinate shows up as 0.0.
     */
    private var mArticleLat: Double? = null
    private var mArticleLng: Double? = null
    private var mGoogleMap: GoogleMap? = null

    private var locationManager: LocationManager? = null
    @Inject
    lateinit var mPresenter: ArticleMapPresenter

    /**
     * Each fix overwrites currentLocation in preferences, and openGoogleMap reads that value back.
     * Until a first fix has been stored, tapping the map button does nothing.
     */
    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location){
            Log.d(TAG, location.longitude.toString() + ":" + location.latitude.toString())
            preferences()?.currentLocation = LatLng(location.latitude, location.longitude)
        }
        override fun onStatusChanged(provider: String, status: Int, extras: Bundle){

        }
        override fun onProviderEnabled(provider: String) {}
        override fun onProviderDisabled(provider: String) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to come before attachView because mPresenter is lateinit and would throw
        // if it were read first.
        activityComponent().inject(this)

        mPresenter.attachView(this)

        mArticleTitle = intent.getStringExtra(EXTRA_ARTICLE_TITLE)
        mArticleLat = intent.getDoubleExtra(EXTRA_ARTICLE_LAT, 0.0)
        mArticleLng = intent.getDoubleExtra(EXTRA_ARTICLE_LNG, 0.0)

        // Only the title is checked; the coordinates always have a value because of the 0.0
        // defaults.
        if (mArticleTitle == null) {
            throw IllegalArgumentException("Detail Activity requires a article id@")
        }

        setSupportActionBar(mToolbar)
        val supportActionBar = supportActionBar
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            supportActionBar.setTitle("")
        }

        mErrorView?.setErrorListener(this)

        // The fragment is added in code, and getMapAsync calls onMapReady once the map is loaded,
        // after the extras above have been read.
        val mapFragment = SupportMapFragment.newInstance()
        supportFragmentManager.beginTransaction().replace(R.id.fragment_map_container, mapFragment).commit()
        mapFragment.getMapAsync(this)

        // A 0 ms interval and a 0 m distance ask for every update the network provider sends. If
        // location permission is missing, the SecurityException is caught, no updates arrive, and
        // any earlier currentLocation stays in preferences.
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        locationManager?.let {
            try {
                it.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0L, 0f, locationListener)
            } catch (ex: SecurityException) {
                Log.d(TAG, "Security Exception, no location available")
            }
        }

    }

    /**
     * Content is hidden only when show is true; passing false hides the progress bar and error
     * view but does not make the content visible again.
     */
    override fun showProgress(show: Boolean) {
        if (show) mContentView?.visibility = View.GONE
        mErrorView?.visibility = View.GONE
        mProgress?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The error view replaces the content, and the throwable is logged for diagnosis.
     */
    override fun showError(error: Throwable) {

        mErrorView?.visibility = View.VISIBLE
        mContentView?.visibility = View.GONE

        Timber.e(error, "There was a problem retrieving the article...")
    }

    override fun onReloadData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
        // Removing the listener stops further writes to preferences once the activity is
        // destroyed.
        locationManager?.removeUpdates(locationListener)
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        mGoogleMap = googleMap
        // The marker and camera use the intent coordinates; zoom 17 gives a close street-level
        // view of the article's spot.
        mGoogleMap?.addMarker(MarkerOptions().position(LatLng(mArticleLat!!, mArticleLng!!)).title(mArticleTitle))
        mGoogleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(mArticleLat!!, mArticleLng!!),17f))
    }

    override fun getLayout(): Int = R.layout.activity_article_map

    @OnClick(R.id.open_google_map_btn)
    fun openGoogleMap() {
        // The tap is ignored when preferences() is null or no location has been stored yet.
        preferences()?.let {
            val currentLocation = it.currentLocation
            if (currentLocation != null) {
                mPresenter.openGoogleMap(this, currentLocation, LatLng(mArticleLat!!, mArticleLng!!))
            }
        }
    }

    companion object {

        const val EXTRA_ARTICLE_TITLE = "EXTRA_ARTICLE_TITLE"
        const val EXTRA_ARTICLE_LAT = "EXTRA_ARTICLE_LAT"
        const val EXTRA_ARTICLE_LNG = "EXTRA_ARTICLE_LNG"

        /**
         * The title must be non-null, because onCreate throws IllegalArgumentException when
         * EXTRA_ARTICLE_TITLE is absent.
         */
        fun getStartIntent(context: Context, title: String, lat: Double, lng: Double): Intent {
            val detailIntent = Intent(context, ArticleMapActivity::class.java)
            detailIntent.putExtra(EXTRA_ARTICLE_TITLE, title)
            detailIntent.putExtra(EXTRA_ARTICLE_LNG, lng)
            detailIntent.putExtra(EXTRA_ARTICLE_LAT, lat)
            return detailIntent
        }
    }

}
