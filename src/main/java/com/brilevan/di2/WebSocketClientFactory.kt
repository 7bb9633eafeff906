/*
 * Creates Apollo's WebSocket subscription transport factory from the WebSocket URL provider and an
 * OkHttp client provider. The client comes from its own provider, so whether it matches the one
 * given to the Apollo builder depends on scoping.
 */
package com.brilevan.di2

import com.apollographql.apollo.subscription.SubscriptionTransport
import com.apollographql.apollo.subscription.WebSocketSubscriptionTransport
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import okhttp3.OkHttpClient

class WebSocketClientFactory(
  private val module: ApolloCacheModule,
  private val webSocketUrlProvider: Provider<String>,
  private val okHttpClientProvider: Provider<OkHttpClient>,
) : Factory<SubscriptionTransport.Factory> {
  override fun get(): SubscriptionTransport.Factory {
    val webSocketUrl: String = webSocketUrlProvider.get()
    val okHttpClient: OkHttpClient = okHttpClientProvider.get()
    // Only a factory is created here; transports are later made from it by the Apollo client that
    // receives it.
    val result: SubscriptionTransport.Factory = WebSocketSubscriptionTransport.Factory(webSocketUrl, okHttpClient)
    return Preconditions.checkNotNull(result,
      "Cannot return null from a non-@Nullable @Provides method"
    )
  }
}
