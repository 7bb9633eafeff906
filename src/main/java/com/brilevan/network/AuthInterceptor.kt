/*
 * OkHttp interceptor that sends the stored token as an Authorization header and then checks the
 * response for an auth failure: either HTTP 401, or a 200 JSON body whose errors carry the code
 * authorization_error. On failure, a token that is still stored is cleared; if no token is stored,
 * the request is retried once without the header. The JSON check consumes the body, so
 * checkAuthorization returns a rebuilt response.
 */
package com.brilevan.network

import timber.log.Timber
import com.brilevan.core.auth.AuthStoreDelegate
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody

class AuthInterceptor(private val authInfo: AuthStoreDelegate,
                      private val gson: Gson) : Interceptor {

    private val contentType = MediaType.parse("application/json")

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()
        // A blank token, including one of only whitespace, sends no header.
        if (!authInfo.getToken().isBlank()) {
            requestBuilder.header("Authorization", "token ${authInfo.getToken()}")
        }
        val firstResponse = chain.proceed(requestBuilder.build())
        // The response inside the returned pair must be the one passed on, because its body may
        // have been read and rebuilt.
        firstResponse
            ?.let { checkAuthorization(it) }
            ?.let {
                if (it.second) {
                    // A token that is present when the auth error is seen is no longer accepted:
                    // the stored auth state is cleared, which reports a log out.
                    if (authInfo.getToken().isNotEmpty()) {
                        authInfo.clear()
                    } else {
                        // The first response is closed before the retry so its body and connection
                        // are released.
                        it.first.close()
                        // Built from chain.request() rather than the header-modified builder, so
                        // the retry is the original request minus any Authorization header it
                        // carried.
                        val secondRequest = chain.request().newBuilder().removeHeader("Authorization").build()
                        // The retry is checked only so its body is rebuilt; an auth failure on it
                        // is returned as is, with no further retry.
                        return checkAuthorization(chain.proceed(secondRequest)).first
                    }
                }
                // Reached for non-auth responses and after the store is cleared; the failing
                // response itself goes back to the caller.
                return it.first
            }
        return firstResponse
    }

    private fun checkAuthorization(response: Response): Pair<Response, Boolean> {
        // A 401 is flagged without reading the body.
        if (response.code() == 401) {
            return Pair(response, true)
        }
        val responseBody = response.body()
        if (response.code() == 200
            && responseBody != null
            && response.header("Content-Type") == "application/json") {
            // string() reads the whole body and closes it, which is why a new body is built from
            // json below.
            val json = responseBody.string()
            var isAuthError = false
            try {
                isAuthError = gson
                    .fromJson<ResponseTemplate>(json, ResponseTemplate::class.java)
                    ?.errors
                    ?.any { it.extension?.code == "authorization_error" } == true
            } catch (e: JsonSyntaxException) {
                Timber.e(e)
            }
            return Pair(response.newBuilder()
                .body(ResponseBody.create(contentType, json))
                .build(), isAuthError)
        } else {
            return Pair(response, false)
        }
    }
}
