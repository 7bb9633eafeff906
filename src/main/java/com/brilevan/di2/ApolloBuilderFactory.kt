/*
 * Assembles an unbuilt Apollo client builder from six injected providers: server URL, OkHttp
 * client, subscription transport factory, normalized cache factory, cache key resolver and HTTP
 * cache. Each get call pulls a value from every provider and wires it into a new builder. Whether
 * those values are shared between calls depends on how the providers are scoped. Calling build is
 * left to whoever consumes the builder.
 */
package com.brilevan.di2

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.cache.http.ApolloHttpCache
import com.apollographql.apollo.cache.normalized.CacheKeyResolver
import com.apollographql.apollo.cache.normalized.NormalizedCacheFactory
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.apollographql.apollo.subscription.SubscriptionTransport
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import okhttp3.OkHttpClient

class ApolloBuilderFactory(
  private val module: ApolloCacheModule,
  private val urlProvider: Provider<String>,
  private val okHttpClientProvider: Provider<OkHttpClient>,
  private val subscriptionTransportFactoryProvider: Provider<SubscriptionTransport.Factory>,
  private val normalizedCacheFactoryProvider: Provider<NormalizedCacheFactory<*>>,
  private val cacheKeyResolverProvider: Provider<CacheKeyResolver>,
  private val httpCacheProvider: Provider<ApolloHttpCache>,
) : Factory<ApolloClient.Builder> {
  override fun get(): ApolloClient.Builder {
    val url: String = urlProvider.get()
    val okHttpClient: OkHttpClient = okHttpClientProvider.get()
    val subscriptionTransportFactory: SubscriptionTransport.Factory = subscriptionTransportFactoryProvider.get()
    val normalizedCacheFactory: NormalizedCacheFactory<*> = normalizedCacheFactoryProvider.get()
    val cacheKeyResolver: CacheKeyResolver = cacheKeyResolverProvider.get()
    val httpCache: ApolloHttpCache = httpCacheProvider.get()
    // These defaults apply to every call made through the client unless a call overrides them.
    // HTTP requests use NETWORK_FIRST. Responses use CACHE_AND_NETWORK, which can deliver a cached
    // normalized result before the network one.
    val result = ApolloClient.builder()
        .serverUrl(url)
        .okHttpClient(okHttpClient)
        .httpCache(httpCache)
        .defaultHttpCachePolicy(HttpCachePolicy.NETWORK_FIRST)
        .defaultResponseFetcher(ApolloResponseFetchers.CACHE_AND_NETWORK)
        .subscriptionTransportFactory(subscriptionTransportFactory)
        .normalizedCache(normalizedCacheFactory, cacheKeyResolver)
    // Preconditions.checkNotNull throws a NullPointerException with this message if the result is
    // null; otherwise it returns the result unchanged.
    return Preconditions.checkNotNull(result,
      "Cannot return null from a non-@Nullable @Provides method"
    )
  }
}
