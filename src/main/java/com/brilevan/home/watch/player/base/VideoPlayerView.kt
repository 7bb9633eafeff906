/*
 * Wraps an ExoPlayer PlayerView with an optional debug text overlay. Init inflates the internal
 * layout and shows the overlay only when a default shared preference flag is true. setPlayer
 * attaches a player; when the player is non-null and the overlay exists, it also starts a
 * DebugTextViewHelper that is kept in the PlayerView's tag. Passing null stops that helper and
 * clears the tag.
 */
package com.brilevan.home.watch.player.base

import android.content.Context
import android.preference.PreferenceManager
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.brilevan.R
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.util.DebugTextViewHelper
import com.google.android.exoplayer2.ui.PlayerView

class VideoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var playerView: PlayerView
    /**
     * Nullable because findViewById returns null when the layout has no such view, and every use
     * goes through a null check.
     */
    private var debugTextView: TextView? = null

    private var player: SimpleExoPlayer? = null

    init {
        inflate(context, R.layout.video_player_view_internal, this)
        playerView = findViewById<PlayerView>(R.id.live_player_view)
        debugTextView = findViewById<TextView>(R.id.live_player_debug_text_view)

        // The debug overlay is shown only when enabled in the developer preferences.
        debugTextView?.let {
            val displayDebug = PreferenceManager
                    .getDefaultSharedPreferences(context)
                    .getBoolean("dev_video_player_debug_overlay", false)
            it.visibility = if (displayDebug) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    fun setPlayer(player: SimpleExoPlayer?) {
        this.player = player

        playerView.player = player
        if (player != null) {
            debugTextView?.let {
                // The helper is stored in the tag so that a later setPlayer(null) can find and
                // stop it.
                playerView.tag = DebugTextViewHelper(player, it).apply { start() }
            }
        } else {
            val debugViewHelper = playerView.tag as? DebugTextViewHelper
            debugViewHelper?.stop()
            playerView.tag = null
        }
    }

    /**
     * This reads the player back from playerView, not from the field. Call it only after a
     * non-null setPlayer, because casting null to the non-null type throws.
     */
    fun getPlayer(): SimpleExoPlayer {
        return playerView.player as SimpleExoPlayer
    }
}
