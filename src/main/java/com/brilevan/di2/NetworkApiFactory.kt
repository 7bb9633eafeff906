/*
 * Wraps the ApolloClient from its provider in a new GameApi on each get(), returning it as Any for
 * the caller to cast.
 */
package com.brilevan.di2

import com.brilevan.network.graphql.GameApi
import com.apollographql.apollo.ApolloClient
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class NetworkApiFactory(
        private val module: ApolloCacheModule,
        private val apolloClientProvider: Provider<ApolloClient>
) : Factory<Any> {

    override fun get(): Any {
        val apolloClient: ApolloClient = apolloClientProvider.get()

        return Preconditions.checkNotNull(
                GameApi(apolloClient),
                "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
