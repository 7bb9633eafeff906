/*
 * Base class for single-key preferences with optional expiry. A companion key stores the last
 * write time, and isValid checks that age against ttl, deleting both keys once it is exceeded. A
 * missing timestamp counts as written now, and a ttl of Long.MAX_VALUE is always valid.
 */
package com.brilevan.core.prefs

import android.content.SharedPreferences

open class Preference(val preferences: SharedPreferences, val key: String) {

    val ttl: Long = Long.MAX_VALUE
    val ttlKey = key + "_ttl"

    private fun clearEntry() {
        preferences.edit().apply {
            remove(key)
            remove(ttlKey)
        }.apply()
    }

    val isValid: Boolean
        get() {
            if (ttl == Long.MAX_VALUE) return true

            val now = System.currentTimeMillis()
            val lastEditTime = preferences.getLong(ttlKey, now)
            val res = now - lastEditTime <= ttl

            if (!res) clearEntry()

            return res
        }
}
