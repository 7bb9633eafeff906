/*
 * Sets up a live stream playback screen built on the Lcer fragment base. Once the activity exists,
 * it gets a LiveStreamViewModel from the factory, binds it and gives it the stream URL from the
 * navigation arguments before showing content. A lifecycle observer then ties playback to the
 * fragment: ON_STOP pauses the streamer, and ON_DESTROY sends it a Stop action.
 */
package com.brilevan.home.watch.player.base

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import com.brilevan.core.ui.lcer.LceView
import com.brilevan.core.ui.lcer.LcerFragment
import com.brilevan.home.watch.player.live.LiveStreamViewModel
import com.brilevan.video.streamer.StreamAction

abstract class PlayerFragment : LcerFragment<LiveStreamViewModel, Uri>() {
    private val args: PlayerFragmentArgs by navArgs()

    /**
     * The context argument is ignored and requireContext() is used instead.
     */
    override fun createLcerView(context: Context, contentLayoutId: Int, inflater: LayoutInflater): LceView {
        return LceView(requireContext(), contentLayoutId, inflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val viewModel = ViewModelProviders.of(this, viewModelFactory)[LiveStreamViewModel::class.java]
        bindViewModel(viewModel, false)

        // The URL is set before showContent so the content already has a stream to play.
        this.viewModel.playerUrl = args.streamUrl
        showContent()

        lifecycle.addObserver(LifecycleVideo())
    }

    inner class LifecycleVideo : LifecycleObserver {
        /**
         * Stopping only pauses, while destruction sends the Stop transition through the actions
         * object.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun pauseVideo() {
            viewModel.streamerManager.pause()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun stopVideo() {
            viewModel.streamerManager.actions.transition(StreamAction.Stop)
        }
    }
}
