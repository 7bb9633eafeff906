/*
 * Holds one gap between program-date times, with duration defaulting to end minus start.
 */
package com.brilevan.video.hls

data class Discontinuity(
    val start: Long,
    private val end: Long,
    val duration: Long = end - start
)
