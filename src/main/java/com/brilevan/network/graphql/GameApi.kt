/*
 * Gives one entry point to game data. One-shot queries go through a QueryApi built with the given
 * response fetcher and HTTP cache policy. Live feeds go through a SubscriptionCache that shares
 * one stream per feed and game. All three helpers are built from the same Apollo client when the
 * object is constructed. The query and subscription methods are final, so a subclass can change
 * only the policies passed to the primary constructor.
 */
package com.brilevan.network.graphql

import com.brilevan.graphql.GameScoreboardInitialQuery
import com.brilevan.graphql.SimulationGameInfoQuery
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.ApolloQueryCall
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.fetcher.ResponseFetcher

open class GameApi(private val client: ApolloClient,
                   private val cache: ResponseFetcher?,
                   private val cacheResolver: HttpCachePolicy.Policy?) : SubscriptionApi {
    val queries = QueryApi(client, cache, cacheResolver)
    val clientHolder = ClientHolder(client)
    /**
     * This cache belongs to this instance, so streams are shared only among callers of the same
     * GameApi.
     */
    val subscriptions = SubscriptionCache(client)

    /**
     * Builds the API with no response fetcher and no HTTP cache policy.
     */
    constructor(client: ApolloClient) : this(client, null, null)

    final fun getGameScoreboard(gameId: String): ApolloQueryCall<GameScoreboardInitialQuery.Data> = queries.gameScoreboard(gameId)
    final fun getSimulationGame(gameId: String): ApolloQueryCall<SimulationGameInfoQuery.Data> = queries.simulationGame(gameId)

    override final fun gameClockSubscription(gameId: String) = subscriptions.gameClockSubscription(gameId)
    override final fun gamePlayClockSubscription(gameId: String) = subscriptions.gamePlayClockSubscription(gameId)
    override final fun playsSubscription(gameId: String) = subscriptions.playsSubscription(gameId)
    override final fun gameStatusSubscription(gameId: String) = subscriptions.gameStatusSubscription(gameId)
    override final fun timeoutSubscription(gameId: String) = subscriptions.timeoutSubscription(gameId)

}
