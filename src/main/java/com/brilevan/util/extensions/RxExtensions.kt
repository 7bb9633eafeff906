package com.brilevan.util.extensions

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.exceptions.CompositeException
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

/**
 * Attaches the call stack captured when the chain is assembled to any error it emits.
 */
private fun <T> Single<T>.callstackOnError(): Single<T> {
    // Created once per operator call, so the stack trace records where the chain was built, not
    // where the error later happens on another thread.
    val logStack = CallstackException()
    // Rethrowing inside the resume function makes the chain fail with both causes, the original
    // error first.
    return onErrorResumeNext { throw CompositeException(it, logStack) }
}

/**
 * Error wrapping sits before observeOn, so the composite error is what reaches the main thread.
 */
fun <T> Single<T>.subscribeIoMain() =
        this.subscribeOn(Schedulers.io()).callstackOnError().observeOn(AndroidSchedulers.mainThread())

/**
 * Attaches the call stack captured when the chain is assembled to any error it emits.
 */
fun <T> Observable<T>.callstackOnError(): Observable<T> {
    val logStack = CallstackException()
    // Function is named explicitly to pick the overload that maps errors, not the one taking a
    // fallback source.
    return onErrorResumeNext(Function { throw CompositeException(it, logStack) })
}

fun <T> Observable<T>.subscribeIoMain() =
        this.subscribeOn(Schedulers.io()).callstackOnError().observeOn(AndroidSchedulers.mainThread())

/**
 * Attaches the call stack captured when the chain is assembled to any error it emits.
 */
private fun <T> Flowable<T>.callstackOnError(): Flowable<T> {
    val logStack = CallstackException()
    return onErrorResumeNext(Function { throw CompositeException(it, logStack) })
}

fun <T> Flowable<T>.subscribeIoMain() =
        this.subscribeOn(Schedulers.io()).callstackOnError().observeOn(AndroidSchedulers.mainThread())
