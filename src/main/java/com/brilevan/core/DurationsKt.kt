/*
 * Returns the index of the first duration whose window contains the current time, or -1 when none
 * does.
 */
package com.brilevan.core

fun List<Duration>.findActiveIndex(): Int {
    val now = System.currentTimeMillis()
    return withIndex().firstOrNull {
        val start = it.value.start.time
        val end = start + it.value.durationMs
        // Both ends are inclusive: start 1000, duration 500, now 1500 matches; now 1501 does not.
        !(start > now || end < now) // remember -- De Morgan's law :P
    }?.index ?: -1
}
