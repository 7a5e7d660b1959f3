/*
 * Holds a comment's id, message and user, all as plain strings.
 */
package com.lorlano.thailandhalalexperience.data.model

data class Comment(
    val id: String,
    val message: String,
    val user: String
)
