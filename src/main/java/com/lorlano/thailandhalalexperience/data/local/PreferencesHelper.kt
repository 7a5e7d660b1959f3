/*
 * Typed properties over one private SharedPreferences file, injected as a singleton. Each getter
 * reads a key with a fallback default, and each setter writes through its own editor with apply,
 * which commits asynchronously. Schedules round-trip as Gson JSON, and the location is kept as two
 * float keys exposed together as a nullable LatLng.
 */
package com.lorlano.thailandhalalexperience.data.local

import android.content.Context
import android.content.SharedPreferences

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorlano.thailandhalalexperience.data.model.Schedule
import com.lorlano.thailandhalalexperience.injection.ApplicationContext

import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PreferencesHelper @Inject
constructor(@ApplicationContext context: Context) {

    private val mPref: SharedPreferences

    init {
        mPref = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)
    }

    fun clear() {
        // Removes every key, so afterwards isAlreadyLogin is false, currentLocation is null and
        // currentLanguage falls back to the device locale.
        mPref.edit().clear().apply()
    }

    var userToken: String
        get() = mPref.getString("userToken", "")!!
        set(userToken) {
            val editor = mPref.edit()
            editor.putString("userToken", userToken)
            editor.apply()
        }

    var refreshToken: String
        get() = mPref.getString("refreshToken", "")!!
        set(refreshToken) {
            val editor = mPref.edit()
            editor.putString("refreshToken", refreshToken)
            editor.apply()
        }

    val isAlreadyLogin: Boolean
        get() = userToken.isNotEmpty()

    var currentLanguage: String
        get() {
            // The default is computed on each read, so an unset language follows the current
            // device locale, for example "th" on a device set to Thai.
            val lang = Locale.getDefault().language
            return mPref.getString("language", lang)!!
        }
        set(text) {
            val editor = mPref.edit()
            editor.putString("language", text)
            editor.apply()
        }

    var schedules: List<Schedule>
        get() {
            val gson = Gson()
            val json = mPref.getString("schedule", "") ?: ""
            // An anonymous TypeToken subclass keeps the List<Schedule> element type that erasure
            // would lose, so Gson builds Schedule objects instead of generic maps.
            val listType = object : TypeToken<List<Schedule>>() {

            }.type
            // A missing or empty stored string yields an empty list without calling Gson.
            return if (json.isNotEmpty()) {
                gson.fromJson(json, listType)
            } else {
                emptyList()
            }
        }
        set(schedules) {
            val editor = mPref.edit()
            editor.putString("schedule", Gson().toJson(schedules))
            editor.apply()
        }

    // Persisted under the gps_permission_granted key; renaming that key would drop values saved
    // earlier.
    var compassPermissionGranted: Boolean
        get() = mPref.getBoolean("gps_permission_granted", false)
        set(permission) {
            val editor = mPref.edit()
            editor.putBoolean("gps_permission_granted", permission)
            editor.apply()
        }

    var kiblatDerajat: Float
        get() = mPref.getFloat("kiblat_derajat", 0f)
        set(derajat) {
            val editor = mPref.edit()
            editor.putFloat("kiblat_derajat", derajat)
            editor.apply()
        }

    // Stored as Float: near longitude 100 the step is 2^-17, about 7.6e-6 degrees.
    private var currentLatitude: Float
        get() = mPref.getFloat("current_latitude", 0.00001f)
        set(latitude) {
            val editor = mPref.edit()
            editor.putFloat("current_latitude", latitude)
            editor.apply()
        }

    private var currentLongitude: Float
        get() = mPref.getFloat("current_longitude", 0.00001f)
        set(longitude) {
            val editor = mPref.edit()
            editor.putFloat("current_longitude", longitude)
            editor.apply()
        }

    // Null until a location is stored, so that callers can fall back to their own default.
    var currentLocation: LatLng?
        get() = if (mPref.contains("current_latitude")) LatLng(currentLatitude.toDouble(), currentLongitude.toDouble()) else null
        set(location) {
            // location!! throws on null, so assigning null cannot clear the location; the two
            // coordinates are written in separate apply calls.
            currentLatitude = location!!.latitude.toFloat()
            currentLongitude = location.longitude.toFloat()
        }

    companion object {

        /**
         * Changing this name points the helper at a new, empty file.
         */
        const val PREF_FILE_NAME = "thailand_muslim_friendly"
    }
}
