/*
 * Holds a token string and its expiry, both kept as strings.
 */
package com.lorlano.thailandhalalexperience.data.model

data class AccessToken(
        var token: String,
        var expires: String
)
