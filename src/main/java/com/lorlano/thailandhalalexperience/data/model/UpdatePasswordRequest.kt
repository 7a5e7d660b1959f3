/*
 * Request body holding a new password, serialized by Gson under the "password" key.
 */
package com.lorlano.thailandhalalexperience.data.model

import com.google.gson.annotations.SerializedName

data class UpdatePasswordRequest(
    @SerializedName("password")
    var password: String,

    )
