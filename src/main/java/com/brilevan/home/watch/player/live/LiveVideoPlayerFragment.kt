/*
 * Adapts the base video player fragment for games. It can embed a GameScoreboardFragment and keep
 * it in step with the seek bar and the playback position. It also adds 15-second rewind and
 * forward buttons, a closed-caption toggle, and a fullscreen button that finishes the activity.
 * Navigation args decide whether the scoreboard, the fullscreen control and the live or VOD
 * analytics label apply. onViewCreated shows the extra controls first, then onActivityCreated sets
 * up the scoreboard and its observers, and onDestroyView removes the child fragment.
 */
package com.brilevan.home.watch.player.live

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.commitNow
import androidx.navigation.fragment.navArgs
import com.brilevan.R
import com.brilevan.analytics.AnalyticsTracker
import com.brilevan.base.ScheduleSource
import com.brilevan.config.AppConfigs
import com.brilevan.core.ui.extensions.observeDistinct
import com.brilevan.core.ui.extensions.observeNonNull
import com.brilevan.core.ui.extensions.removeChildFragment
import com.brilevan.core.ui.formatview.FormatTextView
import com.brilevan.home.games.scoreboard.timeline.GameScoreboardFragment
import com.brilevan.home.games.scoreboard.base.ScoreboardFragmentArgs
import com.brilevan.home.watch.player.view.VideoMetadataView
import com.brilevan.home.watch.player.view.VideoSeekBar
import com.brilevan.video.full.VideoPlayerActivityArgs
import kotlin.math.abs

class LiveVideoPlayerFragment : VideoPlayerFragment() {
    /**
     * gameSettings, appConfig and analytics are lateinit and must be assigned before
     * onActivityCreated and onResume read them.
     */
    lateinit var gameSettings: ScheduleSource
    /**
     * Null when the scoreboard is disabled or gameId is empty; in that case the seek and position
     * observers skip their updates.
     */
    private var scoreboardFragment: GameScoreboardFragment? = null
    lateinit var appConfig: AppConfigs
    lateinit var analytics: AnalyticsTracker

    private val args by navArgs<VideoPlayerActivityArgs>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The scoreboard is set up when the nav args ask for it and the remote config allows it,
        // or when the game settings report a video showing; otherwise nothing below runs, including
        // the seek and position observers.
        if (!((args.showScoreboard && appConfig.uiConfig.enableVideoScoreboard) ||
                    gameSettings.isShowingVideo)
        ) {
            return
        }

        // Without a game id no scoreboard is attached, but the observers below are still
        // registered.
        if (args.gameId.isNotEmpty()) {
            val fragmentArgs = ScoreboardFragmentArgs(args.gameId).toBundle()
            // commitNow runs the replace at once, so scoreboardFragment refers to an added
            // fragment before any observer below can fire.
            childFragmentManager.commitNow {
                replace(
                    R.id.video_scoreboard_container,
                    GameScoreboardFragment().apply {
                        arguments = fragmentArgs
                    }.also {
                        scoreboardFragment = it
                    }
                )
            }
        }

        // keep the prefetch scores based on the seek position.
        requireView()
            .findViewById<VideoSeekBar>(
                R.id.video_player_seek_bar
            ).trackingTo
            .observeNonNull(viewLifecycleOwner) { seek ->
                seek.time?.let { seekTime ->
                    scoreboardFragment?.let {
                        // The seek-bar time goes through the streamer's clampSeek before it is
                        // used as the prefetch time.
                        val clampedTime = viewModel.videoStreamerManager.streamer
                            .clampSeek(seekTime)
                        it.viewModel.onPrefetchTime(
                            clampedTime
                        )
                    }
                }
            }

        // keep the score updated based on the current playback position
        viewModel.positionLive.observeDistinct(viewLifecycleOwner) {
            if (it.position > 0) {
                scoreboardFragment?.let { fragment ->
                    val currentTime = it.presentationTime
                    // Sends the playback time only when the fragment has none yet (timeMs below 0)
                    // or the time has drifted more than one second. With timeMs at 10_000, 10_800
                    // is skipped, while 11_200 is sent and stored.
                    if (currentTime > 0 && (fragment.timeMs < 0 ||
                                abs(currentTime - fragment.timeMs) > 1_000)
                    ) {
                        fragment.timeMs = currentTime
                        fragment.viewModel.onPlaybackTime(
                            currentTime
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen as "video" for live streams and "vod" otherwise, tagged with this
        // class's simple name.
        analytics.logScreen(
            requireActivity(),
            if (args.isLiveStream) "video" else "vod",
            javaClass.simpleName
        )
    }

    override fun onDestroyView() {
        // The scoreboard child is removed before the base class tears down the view that holds its
        // container.
        removeChildFragment(R.id.video_scoreboard_container)
        super.onDestroyView()
    }

    override fun setupPauseButton() {
        super.setupPauseButton()
        requireView()
            .findViewById<ImageView>(
                R.id.video_player_rewind
            ).setOnClickListener(
                FunctionClickListener {
                    viewModel.run {
                        // Steps back 15 seconds without going below zero. 40_000 becomes 25_000,
                        // 9_000 becomes 0, and a null position also seeks to 0.
                        val current = videoStreamerManager.currentPosition.value?.let { if (it > 15_000) it - 15_000 else 0L } ?: 0L
                        videoStreamerManager.seekTo(current)
                    }
                }
            )
        requireView().findViewById<ImageView>(
            R.id.video_player_forward
        ).setOnClickListener(
            FunctionClickListener {
                viewModel.run {
                    // With no position value the click does nothing. A position of 50_000 with
                    // duration 60_000 gives 65_000, which is past the end, so a live stream goes
                    // live and anything else seeks to the duration. An unset duration counts as 0,
                    // so any position takes that end branch.
                    positionState.value?.let {
                        val seek = it + 15_000
                        val duration = durationState.value ?: 0L
                        if (seek < duration) {
                            videoStreamerManager.seekTo(seek)
                        } else {
                            if (videoStreamerManager.isLive.value == true) {
                                goLive()
                            }
                            else
                                videoStreamerManager.seekTo(durationState.value)
                        }
                    }
                }
            }
        )
    }

    override fun setupLiveIndicator() {
        super.setupLiveIndicator()
        requireView().findViewById<FormatTextView>(
            R.id.video_player_time
        ).visibility = View.VISIBLE
    }

    override fun setupFullscreenButton() {
        // With miniToggle set, the button shows the collapse icon and closes the hosting activity;
        // otherwise the button is hidden.
        if (args.miniToggle) {
            val fullscreenButton =
                requireView().findViewById<ImageView>(R.id.video_player_fullscreen)
            fullscreenButton.setImageResource(R.drawable.ic_live_collapse)

            fullscreenButton.setOnClickListener(
                FunctionClickListener {
                    requireActivity().finish()
                }
            )
        } else {
            requireView().findViewById<ImageView>(
                R.id.video_player_fullscreen
            ).visibility = View.GONE
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        requireView().findViewById<ImageView>(
            R.id.video_player_rewind
        ).visibility =
            View.VISIBLE
        requireView().findViewById<ImageView>(
            R.id.video_player_forward
        ).visibility =
            View.VISIBLE
        requireView().findViewById<ImageView>(
            R.id.video_player_cc_toggle
        ).visibility =
            View.VISIBLE

        // The button's selected state is the caption flag: each click flips it and passes the new
        // value to setTextTrackEnabled.
        requireView().findViewById<ImageView>(
            R.id.video_player_cc_toggle
        ).setOnClickListener(
            FunctionClickListener {
                requireView().findViewById<ImageView>(
                    R.id.video_player_cc_toggle
                ).isSelected =
                    !requireView().findViewById<ImageView>(
                        R.id.video_player_cc_toggle
                    ).isSelected
                viewModel.videoStreamerManager.streamer.setTextTrackEnabled(
                    requireView().findViewById<ImageView>(
                        R.id.video_player_cc_toggle
                    ).isSelected
                )
            }
        )


        requireView().findViewById<ConstraintLayout>(
            R.id.video_player_view_metadata
        ).visibility = View.VISIBLE

        // Asks the container view to schedule its hide right after the extra controls are shown.
        requireView().findViewById<VideoMetadataView>(
            R.id.video_player_view_container
        ).scheduleHide()
    }
}
