/*
 * Signs the user in anonymously: it clears the stored token, posts loading, and sends the register
 * mutation. On success it stores the returned secret as the token, posts success and sets the
 * analytics user id; on failure it posts the error.
 */
package com.brilevan.auth.anonymous

import androidx.lifecycle.MutableLiveData
import com.brilevan.analytics.AnalyticsTracker
import com.brilevan.core.auth.AuthStoreDelegate
import com.brilevan.core.result.Result
import com.brilevan.core.ui.BaseViewModel
import com.brilevan.core.ui.extensions.postError
import com.brilevan.core.ui.extensions.postLoading
import com.brilevan.core.ui.extensions.postSuccess
import com.brilevan.network.client.ApolloNetworkService
import com.brilevan.registration.RegisterAnonymousUserMutation
import com.brilevan.util.extensions.postMutation

class AnonymousRegisterViewModel(
    private val apiClient: ApolloNetworkService,
    private val authInfo: AuthStoreDelegate,
    private val analytics: AnalyticsTracker
) : BaseViewModel() {

    /**
     * Each call emits loading, then either success with Unit or the error.
     */
    val resultLiveData = MutableLiveData<Result<Unit>>()

    /**
     * Sign user in anonymously
     */
    fun registerAnonymous() {
        // Clearing the token first means that a failed request leaves no token stored.
        authInfo.setToken("")
        resultLiveData.postLoading()

        // onData selects createAnonymousUser from the response, and onNext receives that value as
        // it.
        apiClient
            .client
            .mutate(RegisterAnonymousUserMutation())
            .postMutation(
                disposables,
                onNext = {
                    authInfo.setToken(it.data.secret)
                    resultLiveData.postSuccess(Unit)
                    analytics.setUserId(it.data.user.id)
                },
                onError = resultLiveData::postError,
                onData = { it.createAnonymousUser }
            )
    }
}
