/*
 * Time window made of a start date and a length in milliseconds; the Int constructor widens the
 * length to Long.
 */
package com.brilevan.core

import java.util.Date

data class Duration(
    val start: Date,
    val durationMs: Long
) {
    constructor(start: Date, duration: Int) : this(start, duration.toLong())
}
