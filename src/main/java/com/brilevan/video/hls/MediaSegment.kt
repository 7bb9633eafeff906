/*
 * Holds a segment's start time and program date-time, both in milliseconds, plus a change reason.
 */
package com.brilevan.video.hls

data class MediaSegment(
    val startTimeMs: Long,
    val programDateTimeMs: Long,
    val changeReason: ChangeReason
) {
    enum class ChangeReason {
        PREPARED, RESET, DYNAMIC;

        companion object
    }
}
