/*
 * Maps the JSON "html" string into the content property.
 */
package com.lorlano.thailandhalalexperience.data.model

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("html") val content: String
)
