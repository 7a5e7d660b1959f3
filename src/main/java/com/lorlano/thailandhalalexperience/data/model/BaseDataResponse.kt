/*
 * Wraps a JSON response whose payload sits under the "data" key.
 */
package com.lorlano.thailandhalalexperience.data.model

import com.google.gson.annotations.SerializedName

data class BaseDataResponse<T>(
    @SerializedName("data") val data: T
)
