/*
 * Hands out Apollo subscription streams for game feeds. It reuses one shared Flowable per feed and
 * game id, so several observers sit on one server subscription. Each public method builds a key
 * from a fixed per-feed prefix and the game id, then calls subscription. That call returns the
 * stored stream, or creates, shares and stores a new one. Lookup and insertion run under the
 * instance lock. Entries are removed when the upstream completes, fails or is cancelled, so the
 * next call subscribes afresh.
 */
package com.brilevan.network.graphql

import com.brilevan.graphql.GameClockSubscription
import com.brilevan.graphql.GamePlayClockSubscription
import com.brilevan.graphql.GameStatusSubscription
import com.brilevan.graphql.PlaysSubscription
import com.brilevan.graphql.TimeoutSubscription
import com.brilevan.util.extensions.subscribeIoMain
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.Flowable

class SubscriptionCache(private val client: ApolloClient): SubscriptionApi {
    /**
     * Values are stored untyped; subscription casts them back to the response type matching the
     * key's feed.
     */
    private val subscriptions: MutableMap<String, Flowable<*>> = mutableMapOf()

    /**
     * Each feed has its own key prefix, so one game id yields a separate stream for each feed.
     */
    override fun gameStatusSubscription(gameId: String) =
            subscription("1e971ff85845d3168d6ac8ea694abcd7434c19d23cdd60d230507611e99a37e4_$gameId",
                         GameStatusSubscription.builder().setGameId(gameId).build())


    override fun gameClockSubscription(gameId: String) =
            subscription("3239c76571b3f4f898646d13b9ec3ba32b7df4356fbef51768a6d94e3b169025_${gameId}",
                         GameClockSubscription.builder().gameId(gameId).build())

    override fun gamePlayClockSubscription(gameId: String) =
            subscription("fadbce5ead283c174edae013ece9f8d1c27e1ea716796dffe89cdf69a0b980ea_${gameId}",
                         GamePlayClockSubscription.builder().setGameId(gameId).build())

    override fun playsSubscription(gameId: String) =
            subscription("b7a427df76e9c52aa4fabacd0cccb774680e9a99d6d04be3fafe3d626d5f32a7_${gameId}",
                         PlaysSubscription.builder().gameId(gameId).build())

    override fun timeoutSubscription(gameId: String) =
            subscription("2eab1a6495eab1d19f385f9e5602af66a2e59ab298c26c1b5b3389df954b09b2_${gameId}",
                         TimeoutSubscription.builder().setGameId(gameId).build())

    // One shared stream per id; the entry is dropped once the stream completes, fails or is cancelled.
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <D: Operation.Data, R, V: Operation.Variables> subscription(
            id: String, query: Subscription<D, R, V>): Flowable<Response<R>> {
        // The cast is unchecked; it holds only because each prefix is used by exactly one
        // subscription type.
        if (subscriptions.containsKey(id))
            return subscriptions[id] as Flowable<Response<R>>

        // The threading helper is applied through compose. The removal callbacks sit before share,
        // so they fire once per upstream. When the last observer cancels, share disposes the
        // upstream and doOnCancel drops the entry. Example: two screens watch plays for one game
        // and the first leaves, so the stream stays. The second leaves, the key is removed, and
        // the next call builds a new subscription.
        return Rx2Apollo.from(client.subscribe(query))
                .compose { it.subscribeIoMain() }
                .doOnComplete { subscriptions.remove(id) }
                .doOnError { subscriptions.remove(id) }
                .doOnCancel { subscriptions.remove(id) }
                .share()
                .also { subscriptions[id] = it }
    }
}
