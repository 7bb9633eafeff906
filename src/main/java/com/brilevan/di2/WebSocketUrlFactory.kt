/*
 * Builds the subscription endpoint from a WebSocket protocol, the platform API host and a fixed
 * graphql-ws path.
 */
package com.brilevan.di2

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class WebSocketUrlFactory(
  private val module: ApolloCacheModule,
  private val platformApiHostProvider: Provider<String>,
  private val platformWsProtoProvider: Provider<String>,
) : Factory<String> {
  override fun get(): String {
    val platformApiHost: String = platformApiHostProvider.get()
    val platformWsProto: String = platformWsProtoProvider.get()
    val result = "$platformWsProto://$platformApiHost/v1/graphql-ws"
    return Preconditions.checkNotNull(result,
      "Cannot return null from a non-@Nullable @Provides method"
    )
  }
}
