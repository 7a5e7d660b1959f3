/*
 * User record mapped by Gson, with image taken from the profile_image key.
 */
package com.lorlano.thailandhalalexperience.data.model

import com.google.gson.annotations.SerializedName

/**
 * Fields without an annotation use their own names as JSON keys under Gson's default naming.
 */
data class User(
    var id: String,
    var name: String,
    var email: String,
    var token: String,
    @SerializedName("profile_image")
    var image: String,
    var firstname: String,
    var lastname: String,
    var country: String,
    var expires: String
)
