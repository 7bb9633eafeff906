/*
 * Boolean setting that defaults to true. Its value reads the stored flag only while the entry is
 * valid. Toggle saves the negated value and, when a finite ttl applies, also saves the write time.
 */
package com.brilevan.core.prefs

import android.content.SharedPreferences

open class BooleanPreference(preferences: SharedPreferences, key: String) :
    Preference(preferences, key) {

    val defaultValue = true

    val value: Boolean
        get() = if (isValid) preferences.getBoolean(key, defaultValue) else defaultValue

    fun toggle(): Boolean {
        val value = !value
        preferences.edit().apply {
            putBoolean(key, value)
            if (ttl < Long.MAX_VALUE) putLong(ttlKey, System.currentTimeMillis())
        }.apply()
        return value
    }
}
