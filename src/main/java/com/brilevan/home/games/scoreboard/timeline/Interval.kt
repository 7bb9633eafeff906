/*
 * A time span of two Long values, ordered by start and then by end.
 */
package com.brilevan.home.games.scoreboard.timeline

data class Interval(val start: Long, val end: Long) : Comparable<Interval> {
    override fun compareTo(other: Interval): Int {
        if (start != other.start) {
            return if (start < other.start) -1 else if (start == other.start) 0 else 1
        }

        // Starts are equal here, so end decides; only identical spans compare as equal.
        return if (end < other.end) -1 else if (end == other.end) 0 else 1
    }
}
