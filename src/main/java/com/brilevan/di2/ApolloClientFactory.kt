/*
 * Finishes the Apollo client: it takes the builder from the injected provider, registers adapters
 * for the DATETIME and COLOR custom scalars, and builds it.
 */
package com.brilevan.di2

import com.brilevan.liveteam.type.CustomType
import com.brilevan.util.adapters.ColorAdapter
import com.brilevan.util.adapters.DateAdapter
import com.apollographql.apollo.ApolloClient
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ApolloClientFactory(
  private val module: ApolloCacheModule,
  private val builderProvider: Provider<ApolloClient.Builder>,
) : Factory<ApolloClient> {
  override fun get(): ApolloClient {
    val builder: ApolloClient.Builder = builderProvider.get()
    // Adapters must be added before build. Each get call changes and builds whatever builder
    // instance the provider returns.
    val result = builder
        .addCustomTypeAdapter(CustomType.DATETIME, DateAdapter())
        .addCustomTypeAdapter(CustomType.COLOR, ColorAdapter())
        .build()
    return Preconditions.checkNotNull(result,
      "Cannot return null from a non-@Nullable @Provides method"
    )
  }
}
