/*
 * Creates Apollo's disk-backed HTTP cache in the app cache directory. Each platform API host gets
 * its own directory, so cached responses from different hosts are kept apart.
 */
package com.brilevan.di2

import android.content.Context
import com.apollographql.apollo.cache.http.ApolloHttpCache
import com.apollographql.apollo.cache.http.DiskLruHttpCacheStore
import dagger.internal.Factory
import dagger.internal.Preconditions
import java.io.File
import javax.inject.Provider

class HttpCacheFactory(
  private val module: ApolloCacheModule,
  private val contextProvider: Provider<Context>,
  private val platformApiHostProvider: Provider<String>,
) : Factory<ApolloHttpCache> {
  override fun get(): ApolloHttpCache {
    val context: Context = contextProvider.get()
    val platformApiHost: String = platformApiHostProvider.get()
    // The whole host string goes into the file name and is not cut at the first slash, so a host
    // containing a slash yields a nested path.
    val file = File(context.cacheDir, "aaf_apollo_http_cache_$platformApiHost")
    // Capacity is 10L * 1024 * 1024 = 10,485,760 bytes (10 MiB). The Long literal keeps the
    // product in Long arithmetic.
    val result = ApolloHttpCache(DiskLruHttpCacheStore(file, 10L * 1024 * 1024))
    return Preconditions.checkNotNull(result,
      "Cannot return null from a non-@Nullable @Provides method"
    )
  }
}
