/*
 * Wraps one Apollo client so it can be passed around as a single holder object.
 */
package com.brilevan.network.graphql

import com.apollographql.apollo.ApolloClient

class ClientHolder(val client: ApolloClient)
