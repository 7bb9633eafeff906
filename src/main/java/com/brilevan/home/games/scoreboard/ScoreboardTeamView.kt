/*
 * Shows one team on the scoreboard: its logo, abbreviation, points, possession highlight and up to
 * three timeout markers. bindTeam loads the identity data and builds the possession background and
 * the plain background in the team colour. bindStatus then picks between those two backgrounds.
 * Both backgrounds stay null until bindTeam has run, so bindTeam has to come first.
 */
package com.brilevan.home.games.scoreboard

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.brilevan.R
import com.brilevan.core.di.glide.GlideRequests
import com.brilevan.core.ui.extensions.getColor
import com.brilevan.core.ui.extensions.tintDrawable
import com.brilevan.core.ui.views.BaseImageView
import com.brilevan.home.games.scoreboard.base.ScoreboardTeamInfo
import com.brilevan.home.games.scoreboard.base.TeamGameStatus

class ScoreboardTeamView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {

    private val timeoutIcon = context.getDrawable(R.drawable.scoreboard_team_timeout)
    /**
     * This is the dimmed marker used for a timeout that has already been taken.
     */
    private val tintedTimeoutIcon =
        timeoutIcon?.tintDrawable(context.getColor(R.color.black_50))
    private val outlineDrawable = context.getDrawable(R.drawable.scoreboard_team_outline)

    /**
     * These are filled in by bindTeam and read by bindStatus, and they are rebuilt each time
     * bindTeam is called.
     */
    private var tintedBackground: Drawable? = null
    private var tintedPossession: Drawable? = null

    private val views = HashMap<Int, View>()
    private fun findCachedView(id: Int): View = views.getOrPut(id) { findViewById(id) }

    init {
        inflate(context, R.layout.scoreboard_team_view_internal, this)
        background = context.getDrawable(R.drawable.scoreboard_team_background)
        // The view is clipped to its background's outline, so the tinted children follow the
        // background's shape.
        clipToOutline = true
    }

    fun bindTeam(imageLoader: GlideRequests, teamInfo: ScoreboardTeamInfo) {
        findCachedView(R.id.scoreboard_team_icon)
            .also { view -> (view as BaseImageView).setImage(imageLoader, teamInfo.logo) }

        findCachedView(R.id.scoreboard_team_abbreviation)
            .also { view -> (view as TextView).text = teamInfo.abbr }

        // A team with no colour falls back to black for both tinted backgrounds.
        val teamColor = teamInfo.color ?: context.getColor(R.color.black)
        tintedPossession = context.getDrawable(R.drawable.scoreboard_team_possession_background)
            ?.tintDrawable(teamColor)
        tintedBackground = context.getDrawable(R.drawable.scoreboard_team_background)
            ?.tintDrawable(teamColor)

        findCachedView(R.id.scoreboard_team_root)
            .also { view -> (view as LinearLayout).background = tintedBackground }
    }

    /**
     * The possession look is applied only when possession is true and hideTimeouts is false. When
     * timeouts are hidden, the plain background is always used and there is no outline.
     */
    internal fun bindStatus(teamStatus: TeamGameStatus, hideTimeouts: Boolean) {
        val possession = teamStatus.possession && !hideTimeouts
        findCachedView(R.id.scoreboard_team_root)
            .also { view -> (view as LinearLayout).background = if (possession) tintedPossession else tintedBackground }

        foreground = if (possession) outlineDrawable else null

        findCachedView(R.id.scoreboard_team_points)
            .also { view -> (view as TextView).text = teamStatus.points.toString() }

        // Marker n shows the plain icon when more than n-1 timeouts remain. With 2 remaining,
        // markers 1 and 2 are plain and marker 3 is dimmed. A count of 0 or less dims all three,
        // and any count above 3 shows all three plain.
        with(findCachedView(R.id.scoreboard_team_timeout1)) {
            background =
                if (0 < teamStatus.timeOutsRemaining) timeoutIcon else tintedTimeoutIcon
            visibility = if (hideTimeouts) View.GONE else View.VISIBLE
        }
        with(findCachedView(R.id.scoreboard_team_timeout2)) {
            background =
                if (1 < teamStatus.timeOutsRemaining) timeoutIcon else tintedTimeoutIcon
            visibility = if (hideTimeouts) View.GONE else View.VISIBLE
        }
        with(findCachedView(R.id.scoreboard_team_timeout3)) {
            background =
                if (2 < teamStatus.timeOutsRemaining) timeoutIcon else tintedTimeoutIcon
            visibility = if (hideTimeouts) View.GONE else View.VISIBLE
        }
    }
}
