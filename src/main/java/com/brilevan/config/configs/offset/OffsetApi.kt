/*
 * Retrofit endpoint that fetches a game's video offset as an RxJava Observable of
 * ScoreboardConfig.
 */
package com.brilevan.config.configs.offset

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path

interface OffsetApi {
    @GET("/mobile/appconfig/videooffset/{gameId}")
    fun fetchVideoOffset(@Path("gameId") gameId: String): Observable<ScoreboardConfig>
}
