/*
 * Wraps a response payload read from the JSON "html" key into data.
 */
package com.lorlano.thailandhalalexperience.data.model

import com.google.gson.annotations.SerializedName

data class BaseHtmlResponse<T>(
    @SerializedName("html") val data: T
)
