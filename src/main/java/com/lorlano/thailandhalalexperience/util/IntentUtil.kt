package com.lorlano.thailandhalalexperience.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * One shared Gson so putExtraJson and getJsonExtra serialize identically.
 */
object IntentUtil {
    val gson: Gson = GsonBuilder().create()
}
