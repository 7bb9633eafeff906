/*
 * Builds Apollo query calls for schedule, profile, avatar and game data. Each call is passed
 * through applyPolicies, which is inherited from QueryPolicyApplier. QueryPolicyApplier receives
 * the fetcher and HTTP cache policy given to this constructor. Calls come back unexecuted, as
 * ApolloQueryCall objects, so the caller decides when to run, enqueue or wrap them. Only the
 * client is kept here; both policies go straight to the superclass.
 */
package com.brilevan.network.graphql

import com.brilevan.graphql.GameScoreboardInitialQuery
import com.brilevan.graphql.GameTimeSynchronizedScoreboardQuery
import com.brilevan.graphql.NextPlayOptionsQuery
import com.brilevan.graphql.ScheduleSeasonWeeksQuery
import com.brilevan.graphql.SimulationGameInfoQuery
import com.brilevan.graphql.StandardAvatarsQuery
import com.brilevan.graphql.UserProfileQuery
import com.brilevan.graphql.WeekGamesQuery
import com.brilevan.network.QueryPolicyApplier
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.ApolloQueryCall
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.fetcher.ResponseFetcher
import java.util.Date

class QueryApi(private val client: ApolloClient,
               cache: ResponseFetcher?,
               cacheResolver: HttpCachePolicy.Policy?)
    : QueryPolicyApplier(cache, cacheResolver) {
    /**
     * Both dates go into the query as given; nothing here checks that start comes before end.
     */
    fun weekGames(start: Date, end: Date): ApolloQueryCall<WeekGamesQuery.Data> =
            client.query(WeekGamesQuery(start, end)).applyPolicies()

    fun scheduleSeasonWeeks(): ApolloQueryCall<ScheduleSeasonWeeksQuery.Data> =
            client.query(ScheduleSeasonWeeksQuery()).applyPolicies()

    /**
     * Takes no arguments, and the built query gets no variables here.
     */
    fun userProfile(): ApolloQueryCall<UserProfileQuery.Data> =
            client.query(UserProfileQuery.builder().build()).applyPolicies()

    fun nextPlayOptions(gameId: String): ApolloQueryCall<NextPlayOptionsQuery.Data> =
            client.query(NextPlayOptionsQuery.builder().gameId(gameId).build()).applyPolicies()

    fun gameScoreboard(gameId: String): ApolloQueryCall<GameScoreboardInitialQuery.Data> =
            client.query(GameScoreboardInitialQuery.builder().setGameId(gameId).build()).applyPolicies()

    /**
     * Sends time and timePrefetchEnd unchanged in one query for the given game. Neither date is
     * checked against the other, and none is defaulted.
     */
    fun playsInWindow(gameId: String, time: Date,
                      timePrefetchEnd: Date): ApolloQueryCall<GameTimeSynchronizedScoreboardQuery.Data> =
        client.query(GameTimeSynchronizedScoreboardQuery.builder().gameId(gameId)
                    .time(time).timePrefetchEnd(timePrefetchEnd).build()
        ).applyPolicies()

    /**
     * Uses the builder object's build directly rather than a builder() call. The result type is
     * StandardAvatarsData, not Data.
     */
    fun standardAvatars(): ApolloQueryCall<StandardAvatarsQuery.StandardAvatarsData> =
            client.query(StandardAvatarsQuery.StandardAvatarsQueryBuilder.build()).applyPolicies()

    fun simulationGame(gameId: String): ApolloQueryCall<SimulationGameInfoQuery.Data> =
            client.query(SimulationGameInfoQuery.builder().setGameId(gameId).build()).applyPolicies()
}
