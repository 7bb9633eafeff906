/*
 * Pairs a playback position with its presentation time as a read-only value.
 */
package com.brilevan.home.watch.player.live

data class Current(val position: Long, val presentationTime: Long)
