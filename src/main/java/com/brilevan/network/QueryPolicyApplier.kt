/*
 * Open base for Apollo query wrappers that applies an optional response fetcher and an optional
 * HTTP cache policy to a query call, skipping whichever is null.
 */
package com.brilevan.network

import com.apollographql.apollo.ApolloQueryCall
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.fetcher.ResponseFetcher

open class QueryPolicyApplier(
    private val responseFetcher: ResponseFetcher?,
    private val httpCachePolicy: HttpCachePolicy.Policy?
) {
    protected fun <T> ApolloQueryCall<T>.applyPolicies(): ApolloQueryCall<T> {
        val query = this
        // With both set, the fetcher is applied first and then the cache policy; with only one
        // set, just that one; with neither, the call is returned unchanged.
        return responseFetcher?.let { query.responseFetcher(it).run {
             httpCachePolicy?.let { httpCachePolicy(it) }?: this
        } } ?: httpCachePolicy?.let { query.httpCachePolicy(it) } ?: query
    }
}
