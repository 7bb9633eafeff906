package com.brilevan.auth.storage

import android.content.SharedPreferences
import com.brilevan.core.prefs.BooleanPreference
import com.brilevan.core.prefs.SharedPreferencesDelegate
import com.brilevan.core.prefs.StringPreference

class SharedPrefsStore(sharedPreferences: SharedPreferences) : SharedPreferencesDelegate(sharedPreferences) {
    /**
     * Flag determining whether or not we should be using secure storage for some preferences
     */
    class SecureStorageFlagPreference(preferences: SharedPrefsStore) : BooleanPreference(
        preferences,
        "global_use_secure_storage"
    )

    class DevProxyPreference(preferences: SharedPrefsStore) : StringPreference(
        preferences,
        "dev_live_unity_proxy"
    )
}
