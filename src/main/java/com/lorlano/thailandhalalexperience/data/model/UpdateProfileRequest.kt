/*
 * Request body for a profile update, serialized by Gson with the JSON keys given in each
 * annotation.
 */
package com.lorlano.thailandhalalexperience.data.model

import com.google.gson.annotations.SerializedName

/**
 * The properties firstName and image go out under the keys firstname and profile_image.
 */
data class UpdateProfileRequest(
    @SerializedName("name")
    var name: String,
    @SerializedName("firstname")
    var firstName: String,
    @SerializedName("lastname")
    var lastName: String,
    @SerializedName("country")
    var country: String,
    @SerializedName("profile_image")
    var image: String
)
