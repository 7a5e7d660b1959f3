/*
 * Carries a user with both tokens; the "access" and "refresh" keys each map to an AccessToken.
 */
package com.lorlano.thailandhalalexperience.data.model

import com.google.gson.annotations.SerializedName

data class BaseUserResponse(
    @SerializedName("user") val user: User,
    @SerializedName("access") val accessToken: AccessToken,
    @SerializedName("refresh") val refreshToken: AccessToken
)
