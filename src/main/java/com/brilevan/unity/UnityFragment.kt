/*
 * Places the application-wide Unity player view inside this fragment and forwards game data from a
 * shared GameAnimationViewModel to Unity's "GameManager" object as JSON messages. onCreateView
 * moves the shared player view into this layout at index 0, which is where findUnityView looks for
 * it. onDestroyView detaches all children so the view is not left in a destroyed hierarchy.
 * onActivityCreated sets up observers that send messages, switch between the player and the
 * loading overlay, and pause or resume the player. onStart and onStop keep a start count on the
 * shared view model, so only the first start resumes and only the last stop resets and pauses.
 */
package com.brilevan.unity

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import timber.log.Timber
import com.brilevan.core.livedata.SingleEvent
import com.brilevan.core.result.ResultError
import com.brilevan.core.ui.BaseFragment
import com.brilevan.core.ui.DoubleTapDetector
import com.brilevan.core.ui.extensions.observeEvent
import com.brilevan.core.ui.extensions.observeNonNull
import com.brilevan.h.R
import com.unity3d.player.UnityPlayer
import kotlinx.android.synthetic.main.fragment_unity.*

class UnityFragment : BaseFragment() {

    val args: UnityFragmentArgs by navArgs()
    lateinit var viewModel: GameAnimationViewModel

    // This is null before onCreateView returns and after the view is destroyed, so every lookup
    // through it does nothing at those times.
    private val rootGroup: ViewGroup? get() = view as? ViewGroup
    // This relies on onCreateView inserting the player at index 0; if no provider supplied a
    // player, it returns null unless child 0 of the layout is itself a UnityHost.
    private fun findUnityView(): UnityHost? = rootGroup?.getChildAt(0) as? UnityHost

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_unity, container, false) as ViewGroup
        // The Unity player view is shared by the application; move it into this layout.
        (context?.applicationContext as? UnityPlayerProvider)?.player?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
            rootView.addView(view, 0)
        }
        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to the activity, so every UnityFragment in that activity shares
        // one view model and one activeCount.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(GameAnimationViewModel::class.java)
        viewModel.resultLiveData.observeNonNull(viewLifecycleOwner) { result ->
            if (result is ResultError) Timber.d(result.error)
        }
        viewModel.animationJsonLive.observeNonNull(viewLifecycleOwner) { json ->
            UnityPlayer.UnitySendMessage("GameManager", "StartGame", json)
        }
        viewModel.vitalInfoJsonLive.observeNonNull(viewLifecycleOwner) { json ->
            UnityPlayer.UnitySendMessage("GameManager", "UpdateVitalGameInfo", json)
        }
        viewModel.statusJsonLive.observeNonNull(viewLifecycleOwner) { json ->
            UnityPlayer.UnitySendMessage("GameManager", "UpdateGameStatus", json)
        }
        viewModel.resumePlayerEvent.observeEvent(viewLifecycleOwner) { findUnityView()?.resume() }
        viewModel.pausePlayerEvent.observeEvent(viewLifecycleOwner) { findUnityView()?.pause() }

        // Each tick sends KeepAlive with an empty payload; the tick value itself is ignored.
        viewModel.tickLive.observeNonNull(viewLifecycleOwner) {
            UnityPlayer.UnitySendMessage("GameManager", "KeepAlive", "")
        }
        // Until the plugin is ready, the player is INVISIBLE, so it keeps its layout space, and
        // the overlay is shown over it.
        Plugin.isReady.observeNonNull(viewLifecycleOwner) { isReady ->
            findUnityView()?.visibility = if (isReady) View.VISIBLE else View.INVISIBLE
            unity_loading_overlay.visibility = if (isReady) View.GONE else View.VISIBLE
        }
        if (args.debugView) {
            // view!! holds here because onActivityCreated runs after onCreateView has returned the
            // root view.
            DoubleTapDetector(view!!) { count, _ ->
                if (count == 15) {
                    UnityPlayer.UnitySendMessage("GameManager", "TriggerDebugPanel", "")
                }
            }
        }
    }

    override fun onDestroyView() {
        // This removes the shared player view together with the rest of the layout before the view
        // hierarchy is torn down.
        rootGroup?.removeAllViews()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        viewModel.activeCount += 1
        // Example: fragments A and B are started, so the count is 2; stopping B leaves 1 and
        // nothing pauses; stopping A brings it to 0, which resets the view model and pauses the
        // player.
        if (viewModel.activeCount == 1) viewModel.resumePlayerEvent.value = SingleEvent(Unit)
        // The game is observed again on every start, using the ID from the navigation arguments.
        viewModel.observeGame(args.gameId)
    }

    override fun onStop() {
        super.onStop()
        viewModel.activeCount -= 1
        if (viewModel.activeCount == 0) {
            viewModel.reset()
            viewModel.pausePlayerEvent.value = SingleEvent(Unit)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        findUnityView()?.configurationChanged(newConfig)
    }
}
