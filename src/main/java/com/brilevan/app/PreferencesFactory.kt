/*
 * Factory that wraps the SharedPrefsStore from its provider in a new DevProxyPreference on every
 * get call.
 */
package com.brilevan.app

import com.brilevan.auth.storage.SharedPrefsStore
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PreferencesFactory(
    private val module: AppModule,
    private val preferencesProvider: Provider<SharedPrefsStore>
    ) : Factory<SharedPrefsStore.DevProxyPreference> {

    override fun get(): SharedPrefsStore.DevProxyPreference {
        // The store is fetched per call, so the provider's scoping decides whether all these
        // preferences share one store.
        val preferences = preferencesProvider.get()
        return Preconditions.checkNotNull(
                SharedPrefsStore.DevProxyPreference(preferences),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
