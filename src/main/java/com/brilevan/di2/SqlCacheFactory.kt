/*
 * Creates Apollo's normalized cache backed by a SQLite database through ApolloSqlHelper. The
 * database is named after the platform API host, so each host keeps separate cached records. Each
 * get call returns a new factory over a new helper.
 */
package com.brilevan.di2

import android.content.Context
import com.apollographql.apollo.cache.normalized.NormalizedCacheFactory
import com.apollographql.apollo.cache.normalized.sql.ApolloSqlHelper
import com.apollographql.apollo.cache.normalized.sql.SqlNormalizedCacheFactory
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class SqlCacheFactory(
  private val module: ApolloCacheModule,
  private val contextProvider: Provider<Context>,
  private val platformApiHostProvider: Provider<String>,
) : Factory<NormalizedCacheFactory<*>> {
  override fun get(): NormalizedCacheFactory<*> {
    val context: Context = contextProvider.get()
    // For host h/p the database name becomes aaf_apollo_sql_cache_h, while a host with no slash is
    // used whole. The HTTP cache directory, by contrast, keeps the full host.
    val platformApiHost: String = platformApiHostProvider.get()
    // The database name only uses the host part before any path
    val result: NormalizedCacheFactory<*> = SqlNormalizedCacheFactory(
        ApolloSqlHelper(context, "aaf_apollo_sql_cache_" + platformApiHost.substringBefore('/'))
    )
    return Preconditions.checkNotNull(result,
      "Cannot return null from a non-@Nullable @Provides method"
    )
  }
}
