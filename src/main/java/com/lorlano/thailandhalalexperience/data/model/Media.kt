/*
 * Plain data class holding six strings, with equality and copy from data class.
 */
package com.lorlano.thailandhalalexperience.data.model

data class Media(
    var id: String,
    var filename: String,
    var name: String,
    var mime_type: String,
    var ext: String,
    var slug: String
)
