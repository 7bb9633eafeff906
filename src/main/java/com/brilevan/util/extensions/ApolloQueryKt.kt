/*
 * Runs an Apollo query as an Rx stream of ApiData, optionally switching it to a network-first
 * fetcher. The stream applies the caller's extractor and the schedulers from subscribeIoMain.
 * observeQuery subscribes to it, adds the disposable to the given CompositeDisposable, and unwraps
 * a CompositeException before logging and calling onError.
 */
package com.brilevan.util.extensions

import timber.log.Timber
import com.brilevan.network.ApiData
import com.brilevan.network.toObservable
import com.apollographql.apollo.ApolloQueryCall
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * Runs the mapping and extraction on the schedulers set by subscribeIoMain().
 */
fun <T : Operation.Data, V> ApolloQueryCall<T>.toApiDataObservable(
    onData: (T) -> V,
    networkFirst: Boolean
): Observable<ApiData<V>> {
    // When the flag is set, the query goes to the network first
    val query = when (networkFirst) {
        false -> this
        // With networkFirst false, the call keeps whatever fetcher it already had.
        true -> this.responseFetcher(ApolloResponseFetchers.NETWORK_FIRST)
    }

    // Each response passes through extract: a null value from the cache is silently dropped, while
    // one from the network errors with EmptyDataException.
    return Rx2Apollo.from(query)
        .flatMap { it.toObservable() }
        .flatMap { extract(it, onData) }
        .compose { it.subscribeIoMain() }
}

/**
 * Helper to run query
 */
fun <T : Operation.Data, V> ApolloQueryCall<T>.observeQuery(
    compositeDisposable: CompositeDisposable,
    onNext: (ApiData<V>) -> Unit,
    onError: (Throwable) -> Unit,
    onData: (T) -> V,
    networkFirst: Boolean
) {
    this.toApiDataObservable(onData, networkFirst = networkFirst)
        .subscribeBy(
            onError = { e: Throwable ->
                if (e is CompositeException) {
                    // Only the first inner exception of a CompositeException is reported as the
                    // cause; when it has none, the composite itself is passed.
                    e.exceptions.firstOrNull()?.let { innerException ->
                        reportQueryError(e, innerException, onError)
                    } ?: reportQueryError(e, e, onError)
                } else {
                    reportQueryError(e, e, onError)
                }
            },
            onNext = onNext
        ).addTo(compositeDisposable)
}

fun reportQueryError(error: Throwable, cause: Throwable, onError: (Throwable) -> Unit) {
    // Unlike reportPostError, every query error is logged at error level, with no debug-level
    // case.
    Timber.e(error, "apollo get error")
    onError(cause)
}
