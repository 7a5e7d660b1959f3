/*
 * Pairs a mutable display name with a URL string.
 */
package com.lorlano.thailandhalalexperience.data.model

data class NamedResource(
    var name: String,
    var url: String
)
