/*
 * Derives the GraphQL endpoint by appending a fixed versioned path to the platform API URL.
 */
package com.brilevan.di2

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class GraphqlUrlFactory(
  private val module: ApolloCacheModule,
  private val platformApiUrlProvider: Provider<String>,
) : Factory<String> {
  override fun get(): String {
    val platformApiUrl: String = platformApiUrlProvider.get()
    // The base is used as given, so a base ending in a slash gives two slashes before v1.
    val result = "$platformApiUrl/v1/graphql"
    return Preconditions.checkNotNull(result,
      "Cannot return null from a non-@Nullable @Provides method"
    )
  }
}
