/*
 * Runs the ApiData payload through an extractor and emits the result as a one-item Observable,
 * keeping the fromCache flag.
 */
package com.brilevan.util.extensions

import timber.log.Timber
import com.brilevan.network.ApiData
import com.brilevan.network.EmptyDataException
import io.reactivex.Observable

fun <T, V> extract(apiData: ApiData<T>, extractor: (T) -> V): Observable<ApiData<V>> {
    val extracted = extractor(apiData.data)
    // A null result from cached data completes with no items, but from network data it errors with
    // EmptyDataException.
    if (extracted == null) {
        Timber.e(EmptyDataException(), "extractor:${extractor.javaClass.name} cache: ${apiData.fromCache}")
        return if (apiData.fromCache) Observable.empty() else Observable.error(EmptyDataException())
    }

    return Observable.just(ApiData(extracted, apiData.fromCache))
}
