/*
 * Immutable profile record pairing an id, a handle and a nullable avatar URL with Xp.
 */
package com.brilevan.home.profile.model

data class Profile(
        val id: String,
        val handle: String,
        val avatarUrl: String?,
        val xp: Xp
)
