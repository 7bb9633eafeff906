/*
 * Subscribes to an Apollo subscription Flowable and sorts its errors into three outcomes: ignored,
 * retried through onRetry, or reported through onError. subscribe adds the disposable to a
 * CompositeDisposable, while createSubscription returns it for the caller to hold. A
 * CompositeException is reduced to its first inner exception, or to itself if empty, before its
 * errors are sorted.
 */
package com.brilevan.util.extensions

import timber.log.Timber
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.internal.subscription.ApolloSubscriptionException
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.Flowable
import io.reactivex.exceptions.CompositeException
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.io.EOFException
import java.net.SocketTimeoutException
import javax.net.ssl.SSLException

/**
 * These messages of a nested ApolloNetworkException count as retryable; matching is exact string
 * equality, so a null or reworded message falls through to onError.
 */
private val retryableMessages = listOf(
    "Subscription server is not responding",
    "Subscription failed"
)

/**
 * Subscribe to a subscription, calling onRetry when an error is worth retrying.
 */
fun <T : Operation.Data> Flowable<Response<T>>.subscribe(
    compositeDisposable: CompositeDisposable,
    onNext: (Response<T>) -> Unit,
    onError: (Throwable) -> Unit,
    onRetry: () -> Unit
): Disposable {
    return createSubscription(onNext, onError, onRetry).addTo(compositeDisposable)
}

fun <T : Operation.Data> Flowable<Response<T>>.createSubscription(
    onNext: (Response<T>) -> Unit,
    onError: (Throwable) -> Unit,
    onRetry: () -> Unit
): Disposable {
    return this.subscribeBy(onError = { e: Throwable ->
        if (e is CompositeException) {
            e.exceptions.firstOrNull()?.let { innerException ->
                handleSubscriptionError(e, innerException, onError, onRetry)
            } ?: handleSubscriptionError(e, e, onError, onRetry)
        } else {
            handleSubscriptionError(e, e, onError, onRetry)
        }
    }, onNext = onNext)
}

fun handleSubscriptionError(
    error: Throwable,
    cause: Throwable,
    onError: (Throwable) -> Unit,
    onRetry: () -> Unit
) {
    val subscriptionException = cause as? ApolloSubscriptionException
    // An "Already subscribed" error is only logged: neither onError nor onRetry runs, and the
    // terminated stream is left as is.
    if (subscriptionException != null && subscriptionException.message == "Already subscribed") {
        Timber.e(error, "apollo subscribe error (already subscribed)")
        return
    }

    // Retry cases are an HTTP 500, a "Failed to parse server message" subscription error, or a
    // network error caused by EOF, socket timeout, SSL, or a nested network error with a listed
    // message. Any other status, such as 503, goes to onError.
    val shouldRetry = if (cause is ApolloHttpException && cause.code() == 500) {
        true
    } else if (subscriptionException != null &&
        subscriptionException.message == "Failed to parse server message"
    ) {
        true
    } else if (cause is ApolloNetworkException) {
        when (val innerException = cause.cause) {
            is EOFException -> true
            is SocketTimeoutException -> true
            is SSLException -> true
            is ApolloNetworkException -> retryableMessages.contains(innerException.message)
            else -> false
        }
    } else {
        false
    }

    // A retried error is logged as a warning and returns early, so it never reaches onError.
    if (shouldRetry) {
        Timber.w(error, "apollo subscribe error (retry)")
        onRetry()
        return
    }

    Timber.e(error, "apollo subscribe error")
    onError(cause)
}
