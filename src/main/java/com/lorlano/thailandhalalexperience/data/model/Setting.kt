/*
 * Describes a settings row with a title, a key and a header flag.
 */
package com.lorlano.thailandhalalexperience.data.model

data class Setting(
    val header: Boolean = false,
    val title: String,
    val key: String
)
