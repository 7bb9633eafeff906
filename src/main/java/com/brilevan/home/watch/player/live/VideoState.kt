/*
 * Immutable record of live, paused and scrubbed flags plus an optional last position.
 */
package com.brilevan.home.watch.player.live

data class VideoState(val wasLive: Boolean,
                              val lastPosition: Long?,
                              val wasPaused: Boolean,
                              val userScrubbed: Boolean)
