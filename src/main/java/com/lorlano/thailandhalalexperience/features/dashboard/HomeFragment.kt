/*
 * Runs the home dashboard: it fills three horizontal article carousels (travel recommendations,
 * nearby restaurants and videos) through a presenter, keeps the latest network location in
 * preferences, and sends taps, searches and menu actions to other screens through MainActivity.
 * onCreateView must inject and attach the presenter before it makes any request, and the presenter
 * answers through the show methods. onDestroyView undoes the attachment and the location updates.
 * Coordinates are read from preferences at each load, so a fix saved by the listener only changes
 * the next load or reload, not the lists already shown.
 */
package com.lorlano.thailandhalalexperience.features.dashboard

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SearchView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.gms.maps.model.LatLng
import com.lorlano.thailandhalalexperience.R
import com.lorlano.thailandhalalexperience.data.model.Article
import com.lorlano.thailandhalalexperience.data.type.ArticleType
import com.lorlano.thailandhalalexperience.features.account.AccountActivity
import com.lorlano.thailandhalalexperience.features.account.LoginActivity
import com.lorlano.thailandhalalexperience.features.article.ArticleDetailActivity
import com.lorlano.thailandhalalexperience.features.article.ArticleGridAdapter
import com.lorlano.thailandhalalexperience.features.base.BaseFragment
import com.lorlano.thailandhalalexperience.features.common.ErrorView
import com.lorlano.thailandhalalexperience.features.main.MainActivity
import com.lorlano.thailandhalalexperience.features.setting.SettingActivity

import javax.inject.Inject

import timber.log.Timber

class HomeFragment : BaseFragment(), HomeMvpView, ErrorView.ErrorListener,
        ArticleGridAdapter.ClickListener, SearchView.OnQueryTextListener {

    /**
     * The three adapters share one type and differ only in what onCreateView sets on them; only
     * the video adapter gets mYoutube set.
     */
    @Inject
    lateinit var mAdapterTravel: ArticleGridAdapter

    @Inject
    lateinit var mAdapterRestaurant: ArticleGridAdapter

    @Inject
    lateinit var mAdapterVideo: ArticleGridAdapter

    @Inject
    lateinit var mPresenter: HomePresenter

    /**
     * These views are nullable and always accessed with ?., so a null view silently skips its
     * step.
     */
    @JvmField
    var mErrorView: ErrorView? = null

    @JvmField
    var mRecyclerTravel: RecyclerView? = null

    @JvmField
    var mRecyclerRestaurant: RecyclerView? = null

    @JvmField
    var mRecyclerVideo: RecyclerView? = null

    @JvmField
    var searchView: SearchView? = null

    private var locationManager: LocationManager? = null

    /**
     * Casts on every access, so it throws if the fragment is detached or its host is not a
     * MainActivity; callers must run while attached.
     */
    private val mainActivity: MainActivity
        get() = activity as MainActivity

    override fun getLayout(): Int {
        return R.layout.fragment_home
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Must come before any use of the lateinit fields, which would otherwise throw
        // UninitializedPropertyAccessException.
        fragmentComponent().inject(this)
        mPresenter.attachView(this)

        mAdapterTravel.context = context
        mAdapterRestaurant.context = context
        mAdapterVideo.context = context
        mAdapterVideo.mYoutube = true

        // The !! throws if preferences() or currentLanguage is null, so a language must already be
        // stored before this screen opens.
        mAdapterTravel.mLanguage = preferences()?.currentLanguage!!
        mAdapterRestaurant.mLanguage = preferences()?.currentLanguage!!
        mAdapterVideo.mLanguage = preferences()?.currentLanguage!!

        mErrorView?.setErrorListener(this)
        mAdapterTravel.setClickListener(this)
        mRecyclerTravel?.adapter = mAdapterTravel
        mRecyclerTravel?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        mAdapterRestaurant.setClickListener(this)
        mRecyclerRestaurant?.adapter = mAdapterRestaurant
        mRecyclerRestaurant?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        mAdapterVideo.setClickListener(this)
        mRecyclerVideo?.adapter = mAdapterVideo
        mRecyclerVideo?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // Falls back to Bangkok when no location is known yet
        mPresenter.getRecommendTravel(preferences()?.currentLocation?.latitude?.toFloat() ?: 13.7563f, preferences()?.currentLocation?.longitude?.toFloat() ?: 100.5018f)
        // The three requests are independent, and each result arrives through its own show method
        // in whatever order the presenter delivers it.
        mPresenter.getRestaurantNearby(preferences()?.currentLocation?.latitude?.toFloat() ?: 13.7563f, preferences()?.currentLocation?.longitude?.toFloat() ?: 100.5018f)
        mPresenter.getVideos()

        searchView?.setOnQueryTextListener(this)

        locationManager = mainActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Asynchronous; the answer arrives in onRequestPermissionsResult. Below M, location
            // permissions are granted at install, so no request is made.
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), REQUEST_CODE)
        }
        try {
            // Runs without waiting for the permission dialog; on a first run this throws
            // SecurityException, which is logged, and the request is retried from
            // onRequestPermissionsResult. Zero minimum time and distance deliver every update the
            // provider reports.
            locationManager?.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0f, locationListener)
        } catch (ex: SecurityException) {
            Timber.e("Security Exception, no location available")
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Pairs with attachView and the location request in onCreateView, so neither the
        // presenter nor the location manager holds this view past onDestroyView.
        mPresenter.detachView()
        locationManager?.removeUpdates(locationListener)
    }

    override fun onReloadData() {
        // Hides the error before retrying all three lists; showError shows it again if any request
        // fails.
        mErrorView?.visibility = View.GONE
        mPresenter.getRecommendTravel(preferences()?.currentLocation?.latitude?.toFloat() ?: 13.7563f, preferences()?.currentLocation?.longitude?.toFloat() ?: 100.5018f)
        mPresenter.getRestaurantNearby(preferences()?.currentLocation?.latitude?.toFloat() ?: 13.7563f, preferences()?.currentLocation?.longitude?.toFloat() ?: 100.5018f)
        mPresenter.getVideos()
    }

    /**
     * setItems replaces the list and notifyDataSetChanged redraws the whole carousel; the same
     * pattern serves restaurants and videos.
     */
    override fun showTravelList(items: MutableList<Article>) {
        mAdapterTravel.setItems(items)
        mAdapterTravel.notifyDataSetChanged()
    }

    override fun showRestaurantList(items: MutableList<Article>) {
        mAdapterRestaurant.setItems(items)
        mAdapterRestaurant.notifyDataSetChanged()
    }

    override fun showVideos(items: MutableList<Article>) {
        mAdapterVideo.setItems(items)
        mAdapterVideo.notifyDataSetChanged()
    }

    /**
     * One error view serves all three lists, so any single failure shows it, and its reload
     * re-runs every request.
     */
    override fun showError(error: Throwable) {
        mErrorView?.visibility = View.VISIBLE
        Timber.e(error, "There was an error retrieving the home lists")
    }

    override fun showProgress(show: Boolean) {

    }

    /**
     * The youtube flag comes from the adapter: video items open article.url in an external app,
     * and other items open the in-app detail screen by article id.
     */
    override fun onArticleItemClick(article: Article, youtube: Boolean) {
        if (youtube) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(article.url))
            try {
                startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                // No app can open the link
            }
        } else {
            startActivity(context?.let { ArticleDetailActivity.getStartIntent(it, article.id) })
        }
    }

    /**
     * These entry points only forward to MainActivity with a fixed ArticleType; viewMoreRestaurant
     * and viewMoreTravel open the same types as showRestaurantList and showTravelList.
     */
    fun showMosqueList() {
        mainActivity.startArticleActivity(ArticleType.Mosque)
    }

    fun showRestaurantList() {
        mainActivity.startArticleActivity(ArticleType.Restaurant)
    }

    fun showHotelList() {
        mainActivity.startArticleActivity(ArticleType.Hotel)
    }

    fun showShoppingList() {
        mainActivity.startArticleActivity(ArticleType.Shopping)
    }

    fun showTravelList() {
        mainActivity.startArticleActivity(ArticleType.Travel)
    }

    fun showFullMenu() {
        mainActivity.showPopupMenu()
    }

    fun showSettingMenu() {
        mainActivity.startActivity(SettingActivity.getStartIntent(mainActivity))
    }

    fun showAccountMenu() {
        // The !! throws if preferences() is null. Logged-in users reach the account screen with a
        // result expected under REQUEST_CODE, delivered to MainActivity because it starts it;
        // others go to login with no result.
        if (preferences()?.isAlreadyLogin!!) {
            mainActivity.startActivityForResult(AccountActivity.getStartIntent(mainActivity), REQUEST_CODE)
        } else {
            mainActivity.startActivity(LoginActivity.getStartIntent(mainActivity))
        }
    }

    fun viewMoreRestaurant() {
        mainActivity.startArticleActivity(ArticleType.Restaurant)
    }

    fun viewMoreTravel() {
        mainActivity.startArticleActivity(ArticleType.Travel)
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // A null query opens nothing. Returning false leaves the SearchView's default submit
        // handling in place.
        if (query != null) {
            mainActivity.startArticleActivity(ArticleType.Search, query)
        }
        return false
    }

    override fun onQueryTextChange(query: String?): Boolean {
        // No live filtering; typing only has an effect on submit.
        return false
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == REQUEST_CODE) {
            try {
                // Retries whatever the grant results are; if the user denied access, the
                // SecurityException is caught and logged again.
                locationManager?.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0f, locationListener)
            } catch (ex: SecurityException) {
                Timber.e("Security Exception, no location available")
            }
        }
    }

    companion object {
        /**
         * Used both as the permission request code and as the account screen's request code.
         */
        const val REQUEST_CODE = 1

        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * Created with the fragment, so it exists before onCreateView registers it. It is the same
     * instance that onDestroyView removes.
     */
    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            // Stored as LatLng and read back as floats by onCreateView and onReloadData.
            preferences()?.currentLocation = LatLng(location.latitude, location.longitude)
        }

        // Status and provider changes are ignored; only new fixes matter here.
        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
        }

        override fun onProviderEnabled(provider: String) {
        }

        override fun onProviderDisabled(provider: String) {
        }
    }
}
