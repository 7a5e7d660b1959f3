/*
 * Pairs a url string with a type string as a plain value.
 */
package com.lorlano.thailandhalalexperience.data.model

data class MediaItem(
    val url: String,
    val type: String

)
