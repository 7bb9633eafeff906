/*
 * Sealed set of three singleton lifecycle states, matched exhaustively in when.
 */
package com.brilevan.video.streamer

sealed class Lifecycle {
    object Ready : Lifecycle()
    object Created : Lifecycle()
    object Released : Lifecycle()
}
