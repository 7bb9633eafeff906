package com.brilevan.network.client

import com.apollographql.apollo.ApolloClient

/**
 * A wrapper around an Apollo client.
 */
class ApolloNetworkService(client: ApolloClient) {
    /**
     * Exposes the client passed to the constructor as a read-only property.
     */
    val client = client
}
