/*
 * Loads the signed-in user's profile through a GraphQL query, posts it to the inherited results
 * stream, then keeps it current from an XP subscription and from nickname and avatar mutations.
 * The profile field holds the latest confirmed Profile. Each update copies it, posts the copy
 * through results and, on success, stores it back. Nickname and avatar changes first post a
 * placeholder copy, then post either the server's value or, on error, the stored profile again,
 * and send a one-time event. XP pushes are compared with the stored XP before it is replaced,
 * which drives the level-up and rank-up events and analytics.
 */
package com.brilevan.home.profile

import timber.log.Timber
import com.brilevan.analytics.AnalyticsTracker
import com.brilevan.core.auth.AuthStoreDelegate
import com.brilevan.core.livedata.EventLiveData
import com.brilevan.core.livedata.SingleEvent
import com.brilevan.core.result.Result
import com.brilevan.core.result.ResultEmpty
import com.brilevan.core.result.ResultError
import com.brilevan.core.result.ResultSuccess
import com.brilevan.core.ui.extensions.postError
import com.brilevan.core.ui.extensions.postSuccess
import com.brilevan.core.ui.lcer.LoadOnceViewModel
import com.brilevan.core.ui.lcer.loader.ResultLoader
import com.brilevan.graphql.StandardAvatarsQuery
import com.brilevan.graphql.UpdateAvatarMutation
import com.brilevan.graphql.UpdateHandleMutation
import com.brilevan.graphql.UserProfileQuery
import com.brilevan.graphql.UserXpSubscription
import com.brilevan.d.game.File2 as File
import com.brilevan.home.profile.model.Profile
import com.brilevan.home.profile.model.Xp
import com.brilevan.network.ApiData
import com.brilevan.network.graphql.GameApi
import com.brilevan.util.extensions.observeQuery
import com.brilevan.util.extensions.postMutation
import com.brilevan.util.extensions.subscribe
import com.brilevan.util.extensions.toApiDataObservable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit

/**
 * results and disposables are not declared here; every loader, mutation and subscription below
 * posts to results and registers with disposables.
 */
class ProfileViewModel(
    internal val apiClient: GameApi,
    private val authInfo: AuthStoreDelegate,
    private val analytics: AnalyticsTracker
) : LoadOnceViewModel<Profile>() {

    companion object {
        private val ErrorLogger = { error: Throwable -> Timber.e(error) }
        private val WarningLogger = { error: Throwable -> Timber.w(error) }
        /**
         * Yields an empty string when patchUser or its handle is missing, and
         * NicknameUpdateSuccess treats that empty string as no update.
         */
        private val NicknameMapper = { data: UpdateHandleMutation.Data -> data.patchUser()?.handle() ?: "" }
        private val NullableValueMapper = { data: UpdateAvatarMutation.Data -> data.patchUser()?.avatar() }
        private val DataMapper = { data: UserProfileQuery.Data ->
            data.me()
        }
        /**
         * A missing connection or node list becomes an empty list, which loadAvatars then treats
         * as not cached.
         */
        private val AvatarListMapper = { data: StandardAvatarsQuery.StandardAvatarsData ->
            data.userAvatarsConnection?.nodes ?: emptyList()
        }
    }

    /**
     * Stays null until the first query result arrives, and that null check in fetch is what starts
     * the XP subscription.
     */
    internal var profile: Profile? = null
    /**
     * Cached standard avatars; null or empty makes loadAvatars query again.
     */
    private var avatars: List<File>? = null

    /**
     * Carries the previous and new level numbers, in that order.
     */
    val levelUpEvent = EventLiveData<Pair<Int, Int>>()
    val rankUpEvent = EventLiveData<String>()

    internal val nicknameUpdate = EventLiveData<Result<String>>()
    internal val avatarsResult = EventLiveData<Result<List<File>>>()
    internal val avatarUpdate = EventLiveData<Result<File>>()

    override fun getLoader(): ResultLoader<Profile>
        = profileLoader

    private val profileLoader: ResultLoader<Profile> = object : ResultLoader<Profile>(results) {
        override fun fetch(force: Boolean) {
            // force is passed on to observeQuery, and each emitted result replaces profile and is
            // posted.
            apiClient.queries.userProfile().observeQuery(disposables, { apiData ->
                val user = apiData.data.let {
                    Profile(
                        it.fragments().userFragment().id,
                        it.fragments().userFragment().handle,
                        it.fragments().userFragment().avatar?.fragments?.file?.url,
                        Xp(it.xp(), it.level().number(), it.level().title(), it.level().requiredXp(), it.nextLevel()?.requiredXp()
                            ?: Long.MAX_VALUE))
                }
                // Checked before the assignment below, so only the first result opens the XP
                // subscription and later refetches reuse it.
                if (profile == null) fetchUserXp(user.id)
                profile = user
                results.postSuccess(user)
            }, { error -> results.postError(error) }, DataMapper, force)
        }
    }

    //region Update nickname
    internal fun updateNickname(nickname: String) = profile?.id?.let { userId ->
        profile?.copy(handle = "???")?.let { profile ->
            results.postSuccess(profile)

            // The copy with the placeholder handle is posted but never stored in profile, so the
            // error path can restore the real handle by posting profile again.
            apiClient.clientHolder.client.mutate(UpdateHandleMutation(userId, nickname))
                .postMutation(disposables, NicknameUpdateSuccess(profile, this, userId), NicknameUpdateError(this, userId), NicknameMapper)
        }
    }

    private class NicknameUpdateSuccess(
        val oldProfile: Profile,
        val viewModel: ProfileViewModel,
        val userId: String
    ) :
        (ApiData<String>) -> Unit {
        override fun invoke(response: ApiData<String>) {
            // An empty handle, which NicknameMapper produces when the response lacks one, leaves
            // the placeholder profile on screen and emits no nicknameUpdate event.
            if (response.data.isNotEmpty()) {
                val profile = oldProfile.copy(handle = response.data)

                viewModel.results.postSuccess(profile)
                // Later XP updates copy from this stored profile, so they keep the new handle.
                viewModel.profile = profile

                viewModel.nicknameUpdate.value = SingleEvent(ResultSuccess(response.data))
            }
        }
    }

    private class NicknameUpdateError(
        val viewModel: ProfileViewModel,
        val userId: String
    ) :
        (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            // The stored profile still has the last confirmed handle, so reposting it replaces the
            // placeholder.
            viewModel.profile?.let { viewModel.results.postSuccess(it) }
            viewModel.nicknameUpdate.value = SingleEvent(ResultError(error))
        }
    }
    //endregion

    //region Update Avatar
    fun setAvatar(file: File?) {
        val userId = profile?.id
        if (userId != null) {
            // Shows the profile with no avatar while the mutation runs; on error the previous
            // profile is posted again.
            val profile = profile?.copy(avatarUrl = null)

            if (profile != null) {
                results.postSuccess(profile)

                // file may be null, in which case the mutation is sent with a null avatarId.
                apiClient.clientHolder.client.mutate(UpdateAvatarMutation.builder().userId(userId).avatarId(file?.id).build())
                    .postMutation(disposables, AvatarUpdateSuccess(profile, this, userId), AvatarUpdateError(this, userId), NullableValueMapper as (UpdateAvatarMutation.Data) -> UpdateAvatarMutation.Avatar)
            }
        }
    }

    private class AvatarUpdateSuccess(
        val oldProfile: Profile,
        val viewModel: ProfileViewModel,
        val userId: String
    ) :
        (ApiData<UpdateAvatarMutation.Avatar>) -> Unit {
        override fun invoke(response: ApiData<UpdateAvatarMutation.Avatar>) {
            // Builds from the profile with the cleared avatar and sets the URL from the response.
            val profile = oldProfile.copy(avatarUrl = response.data.fragments().file().url)

            viewModel.results.postSuccess(profile)
            viewModel.profile = profile

            // avatarUpdate carries the file fragment from the response, not the argument given to
            // setAvatar.
            viewModel.avatarUpdate.value = SingleEvent(ResultSuccess(response.data.fragments().file()))
        }
    }

    private class AvatarUpdateError(
        val viewModel: ProfileViewModel,
        val userId: String
    ) :
        (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            // The cleared copy was never assigned to profile, so this reposts the old avatar URL.
            viewModel.profile?.let { viewModel.results.postSuccess(it) }
            viewModel.avatarUpdate.value = SingleEvent(ResultError(error))
        }
    }
    //endregion

    //region Avatars
    fun loadAvatars() {
        avatars.let { list ->
            if (list == null || list.isEmpty()) {
                // Observers get this event before the query result arrives.
                avatarsResult.value = SingleEvent(ResultEmpty())

                // take(1) ends the subscription after the first emission. The nodes are reduced to
                // their file fragments and cached.
                apiClient.queries.standardAvatars().toApiDataObservable(AvatarListMapper, false)
                    .take(1)
                    .subscribeBy(onError = { error -> avatarsResult.value = SingleEvent(ResultError(error)) },
                        onNext = { data ->
                            val loaded = data.data.map { it.fragments.file }
                            avatars = loaded
                            avatarsResult.value = SingleEvent(ResultSuccess(loaded))
                        }).addTo(disposables)
            } else {
                // A non-empty cache is delivered at once, without a network call.
                avatarsResult.value = SingleEvent(ResultSuccess(list))
            }
        }
    }
    //endregion


    //region Xp tracking
    private fun fetchUserXp(userId: String) {
        // The key is the constant string followed by the user id, one key per user. When the third
        // callback given to subscribe runs, it calls this method again with the same id and opens
        // a new subscription. Errors are only logged as warnings.
        apiClient.subscriptions.subscription(
            "f70536c01311e8c8f4cc5f7e223db56c9f04ef611e6e9698f76895dd4036ac49_" + userId, UserXpSubscription.builder()
                .setUserId(userId)
                .build())
            .subscribe(disposables, { apiData ->
                apiData.data()?.userXP?.let { xp ->
                    profile?.let { oldProfile ->
                        val newXp = Xp(
                            xp.xp.toLong(),
                            xp.level?.number ?: oldProfile.xp.level,
                            xp.level?.title ?: oldProfile.xp.rank,
                            xp.level?.requiredXP ?: oldProfile.xp.levelXp,
                            xp.nextLevel?.requiredXP ?: oldProfile.xp.nextLevelXp)

                        val profile = oldProfile.copy(xp = newXp)

                        // Must run before profile is reassigned below, because it reads the old XP
                        // from profile.
                        notifyRankChange(newXp)

                        profile.also { this.profile = it }
                            .let { results.postSuccess(it) }
                    }
                }
            },
                WarningLogger,
                { fetchUserXp(userId) })
    }


    private fun notifyRankChange(xp: Xp) {
        val oldXp = profile?.xp
        if (oldXp == null) return

        // Nothing fires unless XP grew. For example, xp 900 at level 3 rising to 1100 at level 4
        // with the same rank logs level_up and posts (3, 4) but sends no rank event. If xp stays
        // at 900, neither event fires even when the level differs.
        if (xp.xp - oldXp.xp > 0) {
            if (xp.rank != oldXp.rank) {
                analytics.logEvent("rank_up") { putString("level_name", xp.rank) }
                // The rank-up event is posted 1500 ms later on the main thread, and the timer is
                // disposed with disposables.
                Single.timer(1500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribeBy(ErrorLogger) { rankUpEvent.value = SingleEvent(xp.rank) }
                    .addTo(disposables)
            }

            if (xp.level != oldXp.level) {
                analytics.logEvent("level_up") {
                    putInt("previous_level", oldXp.level)
                    putInt("level", xp.level)
                }
                levelUpEvent.value = SingleEvent(oldXp.level to xp.level)
            }
        }
    }
    //endregion
}
