package com.brilevan.network.graphql

import com.apollographql.apollo.ApolloClient

/**
 * Fixes the cache and resolver arguments, so callers only supply a client.
 */
class DefaultGameApi(client: ApolloClient): GameApi(client, com.apollographql.apollo.c.a_2.e, com.apollographql.apollo.a.a.a.b_2.b)
