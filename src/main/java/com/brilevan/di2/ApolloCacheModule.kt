/*
 * Supplies an Apollo normalized-cache key resolver that keys records by their id, so the same
 * object returned by different queries shares one cache entry.
 */
package com.brilevan.di2

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.cache.normalized.CacheKey
import com.apollographql.apollo.cache.normalized.CacheKeyResolver
import dagger.Module

@Module(includes = [AuthModule::class])
class ApolloCacheModule {

    /** Resolves cache keys from the "id" field of a record or of the field arguments. */
    class IdCacheKeyResolver internal constructor() : CacheKeyResolver() {

        override fun fromFieldRecordSet(field: ResponseField, recordSet: Map<String, Any>): CacheKey {
            val id = recordSet["id"]
            val idString = id?.toString()
            // A missing id, or one whose toString is empty, yields NO_KEY and gives the record no
            // id-based key; for example, an id of 42 becomes the key "42".
            return if (idString.isNullOrEmpty()) {
                CacheKey.NO_KEY
            } else CacheKey.from(idString)
        }

        override fun fromFieldArguments(field: ResponseField, variables: Operation.Variables): CacheKey {
            // Resolves the "id" argument, substituting operation variables, so a query can find an
            // already cached record by the id it asks for.
            val id = field.resolveArgument("id", variables)
            val idString = id?.toString()
            return if (idString.isNullOrEmpty()) {
                CacheKey.NO_KEY
            } else CacheKey.from(idString)
        }
    }
}
