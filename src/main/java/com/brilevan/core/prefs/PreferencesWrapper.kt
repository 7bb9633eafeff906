/*
 * A concrete SharedPreferences that forwards every call unchanged through
 * SharedPreferencesDelegate.
 */
package com.brilevan.core.prefs

import android.content.SharedPreferences

class PreferencesWrapper(sharedPreferences: SharedPreferences) : SharedPreferencesDelegate(
    sharedPreferences
)
