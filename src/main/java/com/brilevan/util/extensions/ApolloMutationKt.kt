/*
 * Runs an Apollo mutation as an Rx stream. The response is turned into ApiData, reduced by the
 * caller's extractor and moved onto the schedulers set by subscribeIoMain. The subscription's
 * disposable is added to the given CompositeDisposable. Errors are unwrapped and logged before
 * they reach onError.
 */
package com.brilevan.util.extensions

import timber.log.Timber
import com.brilevan.network.ApiData
import com.brilevan.network.toObservable
import com.brilevan.network.PlayClosedException
import com.apollographql.apollo.ApolloMutationCall
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

private fun <T : Operation.Data, V> ApolloMutationCall<T>.postObservable(
    onData: (T) -> V
): Observable<ApiData<V>> {
    return Rx2Apollo.from(this)
        .flatMap { it.toObservable() }
        .flatMap { extract(it, onData) }
        .compose { it.subscribeIoMain() }
}

/**
 * Helper to run mutation
 */
fun <T : Operation.Data, V> ApolloMutationCall<T>.postMutation(
    compositeDisposable: CompositeDisposable,
    onNext: (ApiData<V>) -> Unit,
    onError: (Throwable) -> Unit,
    onData: (T) -> V
) {
    this.postObservable(onData)
        .subscribeBy(
            onError = { e: Throwable ->
                if (e is CompositeException) {
                    // For a CompositeException, its first inner exception becomes the cause passed
                    // to onError; if its list is empty, the composite itself is used.
                    e.exceptions.firstOrNull()?.let { innerException ->
                        reportPostError(e, innerException, onError)
                    } ?: reportPostError(e, e, onError)
                } else {
                    reportPostError(e, e, onError)
                }
            },
            onNext = onNext
        ).addTo(compositeDisposable)
}

fun reportPostError(error: Throwable, cause: Throwable, onError: (Throwable) -> Unit) {
    // A PlayClosedException cause is logged only at debug level, and any other cause at error
    // level. In both cases the full error is logged but only the cause is forwarded.
    if (cause is PlayClosedException) {
        Timber.d(error, "apollo post error")
    } else {
        Timber.e(error, "apollo post error")
    }

    onError(cause)
}
