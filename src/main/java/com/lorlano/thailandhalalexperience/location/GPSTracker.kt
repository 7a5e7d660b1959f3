package com.lorlano.thailandhalalexperience.location

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings

/**
 * Reads the device position once, when created: the last known location of the network or GPS
 * provider. It registers no updates, since callers make a new tracker for each reading.
 * canGetLocation() is false when no provider is enabled; showSettingsAlert() then offers the
 * location settings.
 */
class GPSTracker(private val mContext: Context) {

    private val locationManager = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
    private var canGetLocation = false

    var latitude: Double = 0.0
        private set
    var longitude: Double = 0.0
        private set

    init {
        getLocation()
    }

    private fun getLocation() {
        val manager = locationManager ?: return
        for (provider in arrayOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER)) {
            if (!manager.isProviderEnabled(provider)) continue
            canGetLocation = true
            val location = try {
                manager.getLastKnownLocation(provider)
            } catch (se: SecurityException) {
                // Without the location permission the position stays unknown.
                null
            }
            if (location != null) {
                latitude = location.latitude
                longitude = location.longitude
                return
            }
        }
    }

    fun canGetLocation(): Boolean = canGetLocation

    fun showSettingsAlert() {
        AlertDialog.Builder(mContext)
                .setTitle("GPS settings")
                .setMessage("Location is not enabled. Do you want to go to the settings menu?")
                .setPositiveButton("Settings") { _, _ ->
                    mContext.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
                .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.cancel() }
                .show()
    }
}
