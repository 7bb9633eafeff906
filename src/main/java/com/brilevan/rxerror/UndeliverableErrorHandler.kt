/*
 * Global RxJava error consumer that ignores I/O and interruption errors and logs a Timber warning
 * with the cause of some other errors.
 */
package com.brilevan.rxerror

import timber.log.Timber
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer
import java.io.IOException
import java.net.SocketException

class UndeliverableErrorHandler : Consumer<Throwable> {
    override fun accept(err: Throwable) {
        // Only an UndeliverableException supplies a cause for the fallback branch.
        val undeliveredCause = if (err is UndeliverableException) {
            err.cause
        } else {
            null
        }
        // The type checks run on err itself, so an UndeliverableException that wraps an
        // IOException reaches the else branch and is logged.
        when (err) {
            is IOException,
            is SocketException,
            is InterruptedException -> {
                // irrelevant errors, ignored
            }
            is NullPointerException,
            is IllegalArgumentException,
            is IllegalStateException -> {
                // Logs only when there is a cause; an exception without one is dropped with no
                // output.
                err.cause?.let { Timber.w(it, "Undeliverable exception received, not sure what to do.") }
            }
            else -> undeliveredCause?.let { Timber.w(it, "Undeliverable exception received, not sure what to do.") }
        }
    }
}
