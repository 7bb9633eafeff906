package com.brilevan.util.extensions

import b.a.a_2
import com.brilevan.network.ApiData
import com.brilevan.network.ApiResponseMapper
import com.apollographql.apollo.ApolloQueryCall
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.exceptions.CompositeException

/**
 * Runs the mapping and extraction on the schedulers set by androidSchedulers().
 */
fun <T : Operation.Data, V> ApolloQueryCall<T>.toApiDataObservable(
    onData: (T) -> V,
    fromCache: Boolean
): Observable<ApiData<V>> {
    // When the flag is set, the query goes to the network first
    val query = when (fromCache) {
        false -> this
        // With fromCache false, the call keeps whatever fetcher it already had.
        true -> this.responseFetcher(ApolloResponseFetchers.NETWORK_FIRST)
    }

    return Rx2Apollo.from(query)
        .map { ApiResponseMapper.toObservable(it) }
        .flatMap { extract(it, onData) }
        .compose { it.androidSchedulers() }
}

/**
 * Helper to run query
 */
fun <T : Operation.Data, V> ApolloQueryCall<T>.observeQuery(
    compositeDisposable: CompositeDisposable,
    onNext: (ApiData<V>) -> Unit,
    onError: (Throwable) -> Unit,
    onData: (T) -> V,
    fromCache: Boolean
) {
    // The subscription is added to compositeDisposable so clearing it cancels the query.
    io.reactivex.g.a_2.a(
        io.reactivex.g.b_2.a(
            this.toApiDataObservable(onData, fromCache = fromCache),
            { e: Throwable ->
                if (e is CompositeException) {
                    // For a CompositeException, onError gets the first inner exception, or the
                    // composite itself when the list is empty.
                    e.exceptions.firstOrNull()?.let { innerException ->
                        reportQueryError(e, innerException, onError)
                    } ?: reportQueryError(e, e, onError)
                } else {
                    reportQueryError(e, e, onError)
                }
            },
            onNext
        ),
        compositeDisposable
    )
}

fun reportQueryError(error: Throwable, cause: Throwable, onError: (Throwable) -> Unit) {
    // The full error is logged, while the caller gets only the cause.
    a_2.c(error, "apollo get error")
    onError(cause)
}
