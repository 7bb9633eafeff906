/*
 * Shows a video stream and connects its on-screen controls (seek bar, timestamp, pause, live
 * indicator, fullscreen) to the inherited viewModel. In onActivityCreated the fragment registers
 * click and drag listeners that call the viewModel, and observers that copy its duration,
 * position, playing, live and paused states back into the views. onStop saves a VideoState
 * snapshot in resumeState, and onResume reads it to seek or go live and then to play or stay
 * paused. The seeking flag is set by seek-bar releases and saved with that snapshot, which lets
 * onResume tell a user scrub from plain live playback.
 */
package com.brilevan.home.watch.player.live

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import com.brilevan.R
import com.brilevan.core.livedata.SingleEvent
import com.brilevan.core.ui.extensions.observeDistinct
import com.brilevan.core.ui.extensions.observeEvent
import com.brilevan.core.ui.extensions.observeNonNull
import com.brilevan.core.ui.formatview.FormatTextView
import com.brilevan.home.watch.player.base.PlayerFragment
import com.brilevan.home.watch.player.base.VideoPlayerView
import com.brilevan.home.watch.player.view.VideoSeekBar
import com.brilevan.home.watch.player.view.VideoTimestampView
import com.brilevan.video.full.VideoPlayerActivityArgs
import com.brilevan.video.streamer.StreamAction
import com.google.android.exoplayer2.Player

open class VideoPlayerFragment : PlayerFragment() {

    /**
     * Scoped to the activity, so other fragments of the same activity share it. Assigned in
     * onActivityCreated; it is used only to forward scoreboard events as playEvent.
     */
    private lateinit var gameVideoPlayerStateViewModel: LiveEventsViewModel
    /**
     * Stays null until the first onStop, so the first onResume takes the default play branch.
     */
    private var resumeState: VideoState? = null
    /**
     * Set to true on every seek-bar release and cleared only when onResume restores a snapshot;
     * onStop saves it as userScrubbed.
     */
    private var seeking = false

    final override fun getContentLayoutId() = R.layout.fragment_video_player

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The timestamp's start is the seek bar's left edge plus its start padding, so the
        // timestamp lines up with the start of the track; for example, left 16 and paddingStart 8
        // give start 24.
        post {
            val videoSeekBar = this.view?.findViewById<VideoSeekBar>(R.id.video_player_seek_bar)
            if (videoSeekBar != null) {
                this.view?.findViewById<VideoTimestampView>(R.id.video_player_seek_time_container)?.start =
                    videoSeekBar.left + videoSeekBar.paddingStart
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupPauseButton()

        // Player event listeners.
        requireView().findViewById<VideoSeekBar>(R.id.video_player_seek_bar).seekedTo.observeNonNull(viewLifecycleOwner) {
            // Set before the null check, so a release that returns to live also counts as a scrub.
            seeking = true
            if (it.time != null) {
                viewModel.seekTo(it.time)

                // Show the timestamp corresponding to where the seek position actually ended up.
                requireView().findViewById<VideoTimestampView>(R.id.video_player_seek_time_container).showTimestamp(it)
                requireView().findViewById<VideoTimestampView>(R.id.video_player_seek_time_container).hideTimestamp()
            } else {
                // A seek result with no time is treated as a request to return to the live edge.
                viewModel.goLive()
                requireView().findViewById<VideoTimestampView>(R.id.video_player_seek_time_container).hideTimestamp()
            }
        }
        // While the user drags, only results that have a time update the timestamp; results with
        // no time leave the current timestamp as it is.
        requireView().findViewById<VideoSeekBar>(R.id.video_player_seek_bar).trackingTo.observeNonNull(viewLifecycleOwner) {
            if (it.time != null) {
                requireView().findViewById<VideoTimestampView>(R.id.video_player_seek_time_container).showTimestamp(it)
            }
        }


        setupLiveIndicator()

        if (args.canFullScreen) {
            setupFullscreenButton()
        } else {
            // GONE rather than INVISIBLE, so the hidden button takes up no layout space.
            requireView().findViewById<ImageView>(R.id.video_player_fullscreen).visibility = View.GONE
        }

        // Assigned before the scoreboardEvents observer is registered, so that observer can always
        // reach it.
        gameVideoPlayerStateViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(LiveEventsViewModel::class.java)
        viewModel.durationState.observeDistinct(viewLifecycleOwner) {
            requireView().findViewById<VideoSeekBar>(R.id.video_player_seek_bar).duration = it
        }
        // The seek bar stays hidden until the first position arrives, and the time label shows the
        // position's toString().
        viewModel.positionState.observeDistinct(viewLifecycleOwner) {
            requireView().findViewById<VideoSeekBar>(R.id.video_player_seek_bar).position = it
            requireView().findViewById<VideoSeekBar>(R.id.video_player_seek_bar).visibility = View.VISIBLE
            requireView().findViewById<FormatTextView>(R.id.video_player_time).run {
                text = it.toString()
            }
        }
        viewModel.playingState.observeNonNull(viewLifecycleOwner) { isPlaying ->
            if (isPlaying) {
                requireView().findViewById<TextView>(R.id.video_player_title).run {
                    // The title is written again each time playing reports true, not just once.
                    text = args.title
                }
                if (args.loop) {
                    // Only applies once playing has reported true and the player is non-null;
                    // otherwise nothing is set.
                    viewModel.streamerManager.streamer.player?.repeatMode = Player.REPEAT_MODE_ALL
                }
            }
        }
        viewModel.playingLiveState.observeNonNull(viewLifecycleOwner) { isPlayingLive ->
            requireView().findViewById<VideoSeekBar>(R.id.video_player_seek_bar).apply {
                // At the live edge the bar is pinned to max; otherwise the pending position is
                // converted to steps and truncated, e.g. pendingPosition 45000 with msPerStep 1000
                // gives progress 45.
                progress = if (isPlayingLive) {
                    max
                } else {
                    (pendingPosition / msPerStep).toInt()
                }
            }
            requireView().findViewById<TextView>(R.id.video_player_live_indicator).isSelected = isPlayingLive
        }
        // Only visibility depends on liveState; the selected look comes from playingLiveState
        // above.
        viewModel.liveState.observeNonNull(viewLifecycleOwner) { isLiveStream ->
            requireView().findViewById<TextView>(R.id.video_player_live_indicator).visibility = if (isLiveStream) View.VISIBLE else View.GONE
        }
        viewModel.pausedState.observeNonNull(viewLifecycleOwner) { isPaused ->
            requireView().findViewById<ImageView>(R.id.video_player_pause).isSelected = isPaused
        }
        viewModel.scoreboardEvents.observeEvent(viewLifecycleOwner) {
            // Each scoreboard event becomes a new SingleEvent on the shared playEvent, and its
            // payload is dropped.
            gameVideoPlayerStateViewModel.playEvent.value = SingleEvent(Unit)
        }
    }


    /**
     * Final, so subclasses cannot skip the snapshot. A null paused or live state is saved as
     * false, while lastPosition may stay null.
     */
    final override fun onStop() {
        // Preserve the state.
        resumeState = VideoState(
            wasPaused = viewModel.pausedState.value ?: false,
            lastPosition = viewModel.positionState.value,
            wasLive = viewModel.playingLiveState.value ?: false,
            userScrubbed = seeking
        )
        super.onStop()
    }


    override fun onResume() {
        super.onResume()

        resumeState?.let {
            // Cleared so that the next snapshot records a scrub only if the user seeks again.
            seeking = false

            // The saved position is restored only for sessions that were live; for example,
            // wasLive with userScrubbed and lastPosition 30000 calls seekTo(30000), while a null
            // lastPosition goes live instead.
            if (it.wasLive) {
                if (it.userScrubbed && it.lastPosition != null) {
                    // Seek to lastPosition
                    viewModel.seekTo(it.lastPosition)
                } else {
                    // Go live
                    viewModel.goLive()
                }
            }

            // The pause button's selected state is set to match the restored paused state, in both
            // branches.
            if (!it.wasPaused) {
                viewModel.play(requireView().findViewById<VideoPlayerView>(R.id.video_player_view), args.isLiveStream)
                requireView().findViewById<ImageView>(R.id.video_player_pause).isSelected = false
            } else {
                // Restore the state - player was paused prior to resuming the app.
                viewModel.streamerManager.pause()
                requireView().findViewById<ImageView>(R.id.video_player_pause).isSelected = true
            }
        } ?: run {
            viewModel.play(requireView().findViewById<VideoPlayerView>(R.id.video_player_view), args.isLiveStream)
            requireView().findViewById<ImageView>(R.id.video_player_pause).isSelected = false
        }
    }


    /**
     * Open so that subclasses can replace the pause handling.
     */
    open fun setupPauseButton() {
        requireView().findViewById<ImageView>(R.id.video_player_pause).run {
            setOnClickListener(FunctionClickHandler {
                // The selection is flipped first and then read back, so a selected button means
                // paused and an unselected one means the Resume action is sent.
                requireView().findViewById<ImageView>(R.id.video_player_pause).isSelected = !requireView().findViewById<ImageView>(R.id.video_player_pause).isSelected
                if (requireView().findViewById<ImageView>(R.id.video_player_pause).isSelected) {
                    viewModel.streamerManager.pause()
                } else {
                    viewModel.streamerManager.actions.transition(StreamAction.Resume)
                }
            })
        }
    }


    /**
     * Open so that subclasses can replace it; the click forces the live indicator to selected and
     * asks the viewModel to go live.
     */
    open fun setupLiveIndicator() {
        requireView().findViewById<TextView>(R.id.video_player_live_indicator).run {
            setOnClickListener(FunctionClickHandler {
                // Selected right away for instant feedback; playingLiveState then updates it again.
                requireView().findViewById<TextView>(R.id.video_player_live_indicator).isSelected = true
                viewModel.goLive()
            })
        }
    }


    open fun setupFullscreenButton() {
        (requireView().findViewById<ImageView>(R.id.video_player_fullscreen)).setImageResource(R.drawable.ic_live_expand)
        requireView().findViewById<ImageView>(R.id.video_player_fullscreen).setOnClickListener(FunctionClickHandler {
            // The stream URL, game id, live flag and title are passed on, but loop and
            // canFullScreen are not.
            navigator.navigate(
                R.id.activity_live_fullscreen,
                VideoPlayerActivityArgs(args.streamUrl, args.gameId, args.isLiveStream, args.title).toBundle())
        })
    }

    /**
     * Resolved from the fragment's arguments on first access, which happens in onActivityCreated
     * or later.
     */
    private val args by navArgs<VideoPlayerFragmentArgs>()
}
