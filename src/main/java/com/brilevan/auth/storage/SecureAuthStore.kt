package com.brilevan.auth.storage

import android.content.Context
import androidx.core.content.edit
import com.brilevan.core.auth.AuthStore
import com.brilevan.core.prefs.PreferencesWrapper
import com.brilevan.util.extensions.subscribeIoMain
import devliving.online.securedpreferencestore.DefaultRecoveryHandler
import devliving.online.securedpreferencestore.SecuredPreferenceStore
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import timber.log.Timber

/**
 * Handles user tokens since login tokens are stored here
 */
class SecureAuthStore(
    context: Context,
    private val userPreferences: PreferencesWrapper,
    private val useSecureStorage: SharedPrefsStore.SecureStorageFlagPreference,
    prefName: String?
) : AuthStore {

    init {
        // If setting up the secure store fails, the flag is turned off and every read and write
        // goes to plain preferences.
        if (useSecureStorage.value) {
            // Set up the secure store; if that fails, fall back to plain preferences
            try {
                SecuredPreferenceStore.init(
                    context,
                    prefName,
                    // the same per-environment name keeps the store's keys apart as well
                    prefName,
                    EXTRA_SECRET_KEY.toByteArray(),
                    DefaultRecoveryHandler()
                )
            } catch (e: Throwable) {
                Timber.d(e)
                useSecureStorage.toggle()
            }
        }
    }

    /**
     * Allows consumers to subscribe for changes to authentication like
     * a log out event
     */
    override fun observeAuthChanges(): Observable<Unit> = logoutSubject.compose { it.subscribeIoMain() }
    /**
     * Emits only from clear, so subscribers hear about log out and not about other token changes.
     */
    private val logoutSubject = PublishSubject.create<Unit>()

    override fun clear() {
        // Setting the token to empty goes through the delegate, which deletes the key from the
        // secure store.
        userToken = ""
        logoutSubject.onNext(Unit)
    }

    /**
     * Runs against the secure store when it is enabled and usable, otherwise against plain preferences
     */
    private fun <T> useStore(
        prefs: PreferencesWrapper.() -> T,
        secure: SecuredPreferenceStore.() -> T
    ): T {
        // Any failure of the secure store turns the flag off and this call falls through to plain
        // preferences, so later calls also use plain preferences.
        if (useSecureStorage.value) {
            try {
                return SecuredPreferenceStore.getSharedInstance().secure()
            } catch (e: Throwable) {
                Timber.d(e)
                useSecureStorage.toggle()
            }
        }

        return userPreferences.prefs()
    }

    private fun readString(key: String): String {
        return useStore(
            { getString(key, "") },
            { getString(key, "") ?: "" }
        )
    }

    private fun writeString(key: String, value: String) {
        useStore(
            {
                edit { putString(key, value) }
            },
            {
                edit {
                    // The secure store removes the key for an empty value instead of storing an
                    // empty string; plain preferences store the empty string.
                    if (value.isEmpty()) {
                        remove(key)
                    } else {
                        putString(key, value)
                    }
                }
            }
        )
    }

    private class StringPreferenceDelegate(private val key: String) : ReadWriteProperty<SecureAuthStore, String> {
        override fun getValue(thisRef: SecureAuthStore, property: KProperty<*>): String {
            return read(thisRef, property)
        }

        private var cachedValue = ""

        // Network threads read the token while another one clears it: read and write hold the
        // delegate's lock, so a read cannot cache the stored value between a write's two steps.
        @Synchronized
        fun read(thisRef: SecureAuthStore, property: KProperty<*>): String {
            // A blank cached value is re-read from storage on every access, so an empty token is
            // never treated as cached.
            if (cachedValue.isBlank()) {
                cachedValue = thisRef.readString(key)
            }

            return cachedValue
        }

        @Synchronized
        fun write(thisRef: SecureAuthStore, property: KProperty<*>, value: String) {
            // Writes equal to the current value are skipped; the comparison goes through read, so
            // it can load from storage first.
            if (value != read(thisRef, property)) {
                cachedValue = value
                thisRef.writeString(key, value)
            }
        }

        override fun setValue(thisRef: SecureAuthStore, property: KProperty<*>, value: String) {
            write(thisRef, property, value)
        }
    }

    private var userToken: String by StringPreferenceDelegate(EXTRA_TOKEN)
    private var email by StringPreferenceDelegate(EXTRA_EMAIL)

    override fun getToken(): String = userToken

    override fun setToken(token: String) {
        userToken = token
    }

    companion object {
        private const val EXTRA_TOKEN = "auth_user_token"
        private const val EXTRA_EMAIL = "auth_user_email"
        private const val EXTRA_SECRET_KEY = "example_bit_shift"
    }
}
