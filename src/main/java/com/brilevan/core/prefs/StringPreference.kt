/*
 * A Preference subclass that only adds a fixed default string value.
 */
package com.brilevan.core.prefs

import android.content.SharedPreferences

open class StringPreference(
    preferences: SharedPreferences,
    key: String
) : Preference(preferences, key) {

    val defaultValue: String = ""
}
