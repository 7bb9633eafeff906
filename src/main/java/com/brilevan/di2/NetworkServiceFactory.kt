/*
 * Builds a new ApolloNetworkService around the provided ApolloClient whenever get() is called; the
 * result is typed Any.
 */
package com.brilevan.di2

import com.brilevan.network.client.ApolloNetworkService
import com.apollographql.apollo.ApolloClient
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class NetworkServiceFactory(
        private val module: NetworkModule,
        private val apolloClientProvider: Provider<ApolloClient>
) : Factory<Any> {

    override fun get(): Any {
        val apolloClient: ApolloClient = apolloClientProvider.get()

        return Preconditions.checkNotNull(
                ApolloNetworkService(apolloClient),
                "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
