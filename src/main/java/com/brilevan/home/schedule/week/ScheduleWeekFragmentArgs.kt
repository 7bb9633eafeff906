/*
 * Holds the fragment's two navigation arguments and converts them to and from a Bundle under the
 * keys "weekStart" and "isInHomeScreen". toBundle always writes both keys. fromBundle throws
 * IllegalArgumentException when weekStart is absent, while a missing isInHomeScreen falls back to
 * false, the same value as the constructor default.
 */
package com.brilevan.home.schedule.week

import android.os.Bundle
import androidx.navigation.NavArgs

data class ScheduleWeekFragmentArgs(
    val weekStart: Long,
    val isInHomeScreen: Boolean = false
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("weekStart", this.weekStart)
        result.putBoolean("isInHomeScreen", this.isInHomeScreen)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScheduleWeekFragmentArgs {
            bundle.classLoader = ScheduleWeekFragmentArgs::class.java.classLoader
            val __weekStart : Long
            if (bundle.containsKey("weekStart")) {
                __weekStart = bundle.getLong("weekStart")
            } else {
                // A zero weekStart is accepted, and only a missing key is rejected.
                throw IllegalArgumentException("Required argument \"weekStart\" is missing and does not have an android:defaultValue")
            }
            val __isInHomeScreen : Boolean
            if (bundle.containsKey("isInHomeScreen")) {
                __isInHomeScreen = bundle.getBoolean("isInHomeScreen")
            } else {
                // This matches the constructor default, so a bundle holding only weekStart gives
                // the same args as ScheduleWeekFragmentArgs(weekStart).
                __isInHomeScreen = false
            }
            return ScheduleWeekFragmentArgs(__weekStart, __isInHomeScreen)
        }
    }
}
