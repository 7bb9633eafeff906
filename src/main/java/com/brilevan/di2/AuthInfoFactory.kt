/*
 * Dagger Factory that wraps the AuthStore from its provider in a new AuthStoreDelegate on each
 * get() call.
 */
package com.brilevan.di2

import com.brilevan.core.auth.AuthStore
import com.brilevan.core.auth.AuthStoreDelegate
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class AuthInfoFactory(
        private val module: AuthModule,
        private val authStoreProvider: Provider<AuthStore>
) : Factory<Any> {

    /**
     * The return type is Any, so a consumer must cast the result to AuthStoreDelegate.
     */
    override fun get(): Any {
        val authStore: AuthStore = authStoreProvider.get()

        return Preconditions.checkNotNull(
                AuthStoreDelegate(authStore),
                "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
