/*
 * Sets up a game API that answers queries from the Apollo cache and then the network, with the
 * HTTP cache bypassed.
 */
package com.brilevan.network.graphql

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.fetcher.ApolloResponseFetchers

class DefaultGameApi(client: ApolloClient): GameApi(client, ApolloResponseFetchers.CACHE_AND_NETWORK, HttpCachePolicy.NETWORK_ONLY)
