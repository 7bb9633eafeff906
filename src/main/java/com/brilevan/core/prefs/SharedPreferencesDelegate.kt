/*
 * Implements SharedPreferences by forwarding every method to the wrapped instance, while narrowing
 * getString and getStringSet to non-null return types. Because edit and the listener methods go
 * straight to the wrapped instance, writes and change callbacks happen there.
 */
package com.brilevan.core.prefs

import android.content.SharedPreferences

open class SharedPreferencesDelegate(private val sharedPreferences: SharedPreferences) : SharedPreferences {

    override fun getAll(): Map<String, *> = sharedPreferences.all

    /**
     * A missing key returns the non-null default; the !! throws NullPointerException only if the
     * wrapped call returns null.
     */
    override fun getString(key: String, defValue: String): String =
            sharedPreferences.getString(key, defValue)!!

    override fun getStringSet(key: String, defValues: Set<String>): Set<String> =
            sharedPreferences.getStringSet(key, defValues)!!

    override fun getInt(key: String, defValue: Int) = sharedPreferences.getInt(key, defValue)

    override fun getLong(key: String, defValue: Long) = sharedPreferences.getLong(key, defValue)

    override fun getFloat(key: String, defValue: Float) =
            sharedPreferences.getFloat(key, defValue)

    override fun getBoolean(key: String, defValue: Boolean) =
            sharedPreferences.getBoolean(key, defValue)

    override fun contains(key: String) = sharedPreferences.contains(key)

    /**
     * The editor belongs to the wrapped store, so applied changes are written there and notify
     * listeners registered on it.
     */
    override fun edit(): SharedPreferences.Editor = sharedPreferences.edit()

    /**
     * Listeners are attached to the wrapped instance, which Android passes as the
     * SharedPreferences argument to their callbacks.
     */
    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
            sharedPreferences.registerOnSharedPreferenceChangeListener(listener)

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
}
