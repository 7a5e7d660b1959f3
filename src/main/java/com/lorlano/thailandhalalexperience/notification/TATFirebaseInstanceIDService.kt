package com.lorlano.thailandhalalexperience.notification

import android.util.Log
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.FirebaseInstanceIdService

class TATFirebaseInstanceIDService : FirebaseInstanceIdService() {

    private val TAG = "TATFirebaseInstanceIDService"

    /**
     * Runs when the instance token changes. The full token is written to logcat, and the !!
     * assumes a token is present.
     */
    override fun onTokenRefresh() {
        super.onTokenRefresh()
        //Getting registration token
        val refreshedToken = FirebaseInstanceId.getInstance().token

        //Displaying token on logcat
        Log.d(TAG, "Refreshed token: " + refreshedToken)
        sendRegistrationToServer(refreshedToken!!)
    }

    private fun sendRegistrationToServer(token: String) {
        //You can implement this method to store the token on your server
    }
}
