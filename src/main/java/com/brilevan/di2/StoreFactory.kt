/*
 * Builds a SecureAuthStore from the context, the preferences wrapper and the secure-storage flag
 * preference. Its last argument comes from the default environment: null in production, otherwise
 * the environment's name.
 */
package com.brilevan.di2

import android.content.Context
import com.brilevan.app.Environment
import com.brilevan.auth.storage.SecureAuthStore
import com.brilevan.auth.storage.SharedPrefsStore
import com.brilevan.app.BaseApplication
import com.brilevan.core.prefs.PreferencesWrapper
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.TypeCastException

class StoreFactory(
        private val module: ServiceModule,
        private val contextProvider: Provider<Context>,
        private val preferencesProvider: Provider<PreferencesWrapper>,
        private val securePreferenceProvider: Provider<SharedPrefsStore.SecureStorageFlagPreference>
) : Factory<Any> {

    override fun get(): Any {
        val context: Context = contextProvider.get()
        val preferencesWrapper: PreferencesWrapper = preferencesProvider.get()
        val secureStorageFlagPreference: SharedPrefsStore.SecureStorageFlagPreference = securePreferenceProvider.get()

        // A context without an application context ends the call with TypeCastException before any
        // store is built.
        if (context.applicationContext == null) {
            throw TypeCastException("null cannot be cast to non-null type com.brilevan.core.AAFApplication")
        }
        // The environment is read from BaseApplication's static default, not from the injected
        // context.
        val environment = BaseApplication.getDefaultEnvironment()

        return Preconditions.checkNotNull(
                SecureAuthStore(
                        context,
                        preferencesWrapper,
                        secureStorageFlagPreference,
                        if (environment == Environment.PROD) null
                        else environment.name
                ),
                "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
