/*
 * Request body carrying a comment's text under the JSON "message" key.
 */
package com.lorlano.thailandhalalexperience.data.model

import com.google.gson.annotations.SerializedName

data class CommentRequest(
    @SerializedName("message") var message: String
)
