package com.brilevan.di2

import com.brilevan.network.graphql.DefaultGameApi
import com.brilevan.network.graphql.GameApi
import com.apollographql.apollo.ApolloClient
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Exposes the game API as the GameApi interface, backed by DefaultGameApi over the injected client.
 */
class NetworkApiFactory2(
  private val module: ApolloCacheModule,
  private val apolloClientProvider: Provider<ApolloClient>,
) : Factory<GameApi> {
  override fun get(): GameApi {
    val apolloClient: ApolloClient = apolloClientProvider.get()
    // Each call wraps the client it receives, so consumers share one client only if the client
    // binding is scoped.
    val result: GameApi = DefaultGameApi(apolloClient)
    return Preconditions.checkNotNull(result,
      "Cannot return null from a non-@Nullable @Provides method"
    )
  }
}
