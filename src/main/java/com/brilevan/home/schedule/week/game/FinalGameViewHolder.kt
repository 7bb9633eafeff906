/*
 * Binds a finished ScheduleGame into its inflated row. When a long-click callback is supplied, the
 * whole row gets a long-click listener. The replay button is visible only when the game has a
 * video URL, and its taps go to the same click callback the base class receives. Each team view is
 * then filled, and the side flagged as lost is dimmed. Last, team records and scores are written
 * into the stats view, with a missing score shown as 0.
 */
package com.brilevan.home.schedule.week.game

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brilevan.R
import com.brilevan.core.di.glide.GlideRequests
import com.brilevan.core.ui.ClickableViewHolder
import com.brilevan.core.ui.extensions.layoutInflater
import com.brilevan.home.schedule.week.view.TeamScheduleFinalAwayView
import com.brilevan.home.schedule.week.view.TeamScheduleFinalHomeView
import com.brilevan.home.schedule.week.view.TeamScheduleGameStatsView
import com.brilevan.schedule.ScheduleGame

/**
 * View holder for a [ScheduleGame] after the game ends.
 */
class FinalGameViewHolder(
    parent: ViewGroup,
    private val imageLoader: GlideRequests,
    private val longClickCallback: ((ScheduleGame, View) -> Unit)?,
    private val clickCallback: (ScheduleGame, View) -> Unit
) : ClickableViewHolder<ScheduleGame>(
    parent.layoutInflater
        .inflate(R.layout.schedule_week_game_final, parent, false),
    clickCallback
) {

    override fun bind(item: ScheduleGame) {
        super.bind(item)

        if (longClickCallback != null) {
            containerView.setOnLongClickListener(
                FinalGameLongClickListener {
                    longClickCallback.invoke(item, containerView)
                    // Returning true marks the long press as consumed, so the view does not also
                    // deliver a normal click for it.
                    true
                }
            )
        }

        with(containerView.findViewById<TextView>(R.id.replay_cta)) {
            visibility = if (item.videoUrl != null) View.VISIBLE else View.GONE
            setOnClickListener(
                FinalGameClickListener { clickCallback(item, containerView) }
            )
        }

        containerView.findViewById<TeamScheduleFinalAwayView>(R.id.week_schedule_away_team)
            .bindTeam(imageLoader, item.awayTeam, item.awayScore)
        containerView.findViewById<TeamScheduleFinalHomeView>(R.id.week_schedule_home_team)
            .bindTeam(imageLoader, item.homeTeam, item.homeScore)

        // A side whose score is flagged lost is drawn at half opacity. If neither side is flagged,
        // both stay fully opaque.
        containerView.findViewById<TeamScheduleFinalAwayView>(R.id.week_schedule_away_team).alpha =
            if (item.awayScore.lost) 0.5f else 1f
        containerView.findViewById<TeamScheduleFinalHomeView>(R.id.week_schedule_home_team).alpha =
            if (item.homeScore.lost) 0.5f else 1f

        with(containerView.findViewById<TeamScheduleGameStatsView>(R.id.week_schedule_game_stats)) {
            // A null score counts as 0 so the comparisons below always have numbers. For example,
            // a null away score against a home 3 shows 0 in the dimmer color.
            val awayScore = item.awayScore.score ?: 0
            val homeScore = item.homeScore.score ?: 0

            // The team record strings, not the scores, go into the views whose ids end in
            // team_score.
            findViewById<TextView>(R.id.week_schedule_away_team_score).text = item.awayTeam.record
            findViewById<TextView>(R.id.week_schedule_home_team_score).text = item.homeTeam.record

            findViewById<TextView>(R.id.week_schedule_away_score).text = awayScore.toString()
            findViewById<TextView>(R.id.week_schedule_home_score).text = homeScore.toString()

            // Ties keep both scores black because each side passes its >= test. With 24 to 17,
            // only the away score is black and the home score uses black60Color.
            findViewById<TextView>(R.id.week_schedule_away_score).setTextColor(
                if (awayScore >= homeScore) blackColor else black60Color
            )
            findViewById<TextView>(R.id.week_schedule_home_score).setTextColor(
                if (homeScore >= awayScore) blackColor else black60Color
            )
        }
    }
}
