/*
 * Stores any object in an Intent as a JSON string extra through one shared Gson instance, and
 * parses it back into a requested class; the overloads without a name use the key "object".
 */
package com.lorlano.thailandhalalexperience.util

import android.content.Intent
import com.google.gson.Gson
import com.google.gson.GsonBuilder

object IntentUtil {
    val gson: Gson = GsonBuilder().create()
}

const val DEFAULT_NAME = "object"

fun Intent.putExtraJson(name: String, src: Any) {
    this.putExtra(name, IntentUtil.gson.toJson(src))
}

fun Intent.putExtraJson(src: Any) {
    this.putExtra(DEFAULT_NAME, IntentUtil.gson.toJson(src))
}

/**
 * Returns null when no string extra exists under the name; otherwise Gson parses the string.
 */
fun <T> Intent.getJsonExtra(name: String, `class`: Class<T>): T? {
    val json = getStringExtra(name)
    return if (json != null) IntentUtil.gson.fromJson(json, `class`) else null
}

fun <T> Intent.getJsonExtra(`class`: Class<T>): T? {
    val json = getStringExtra(DEFAULT_NAME)
    return if (json != null) IntentUtil.gson.fromJson(json, `class`) else null
}
