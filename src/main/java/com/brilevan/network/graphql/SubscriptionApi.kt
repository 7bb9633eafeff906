/*
 * Declares five live game feeds. Each one is selected by game id and returned as an RxJava
 * Flowable of Apollo responses. GameApi forwards these calls to SubscriptionCache, which supplies
 * one shared stream per feed and game.
 */
package com.brilevan.network.graphql

import com.brilevan.graphql.GameClockSubscription
import com.brilevan.graphql.GamePlayClockSubscription
import com.brilevan.graphql.GameStatusSubscription
import com.brilevan.graphql.PlaysSubscription
import com.brilevan.graphql.TimeoutSubscription
import com.apollographql.apollo.api.Response
import io.reactivex.Flowable

interface SubscriptionApi {
    fun gameClockSubscription(gameId: String): Flowable<Response<GameClockSubscription.Data>>
    fun gamePlayClockSubscription(gameId: String): Flowable<Response<GamePlayClockSubscription.GamePlayClockData>>
    fun playsSubscription(gameId: String): Flowable<Response<PlaysSubscription.Data>>
    fun gameStatusSubscription(gameId: String): Flowable<Response<GameStatusSubscription.GameStatusData>>
    fun timeoutSubscription(gameId: String): Flowable<Response<TimeoutSubscription.TimeoutSubscriptionData>>
}
