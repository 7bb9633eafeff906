/*
 * Binds a ScheduleGame into the live row. It paints each team's color strip and big dark logo, and
 * tints the home triangle with the home color. A long-click listener is added when a callback is
 * supplied, and the play icon shows only with a video URL. The title, clock and both compact team
 * views are then filled.
 */
package com.brilevan.home.schedule.week.game

import android.view.View
import android.view.ViewGroup
import com.brilevan.R
import com.brilevan.core.bindText
import com.brilevan.core.di.glide.GlideRequests
import com.brilevan.core.ui.ClickableViewHolder
import com.brilevan.core.ui.extensions.layoutInflater
import com.brilevan.core.ui.extensions.setTextOrGone
import com.brilevan.core.ui.formatview.FormatTextView
import com.brilevan.core.ui.views.BaseImageView
import com.brilevan.home.schedule.ScheduleRectangleView
import com.brilevan.home.schedule.week.view.TeamScheduleViewCompact
import com.brilevan.schedule.ScheduleGame

/**
 * View holder for a [ScheduleGame] during the game.
 */
class LiveGameViewHolder(
    parent: ViewGroup,
    private val imageLoader: GlideRequests,
    private val longClickCallback: ((ScheduleGame, View) -> Unit)?,
    clickCallback: (ScheduleGame, View) -> Unit
) : ClickableViewHolder<ScheduleGame>(
    parent.layoutInflater
        .inflate(R.layout.schedule_week_game_live, parent, false),
    clickCallback
) {

    override fun bind(item: ScheduleGame) {
        super.bind(item)

        // Each color and dark logo is applied only when the team has one. Nothing is reset when it
        // is missing.
        item.awayTeam.color?.let {
            containerView
                .findViewById<View>(R.id.week_schedule_away_team_color)
                .setBackgroundColor(it)
        }

        item.awayTeam.logoDarkUrl
            ?.run {
                containerView
                    .findViewById<BaseImageView>(R.id.week_schedule_away_team_logo_big)
                    .setImage(imageLoader, this)
            }

        // The home color drives both the home strip and the triangle view, so the two always show
        // the same color.
        item.homeTeam.color?.let {
            containerView
                .findViewById<View>(R.id.week_schedule_home_team_color)
                .setBackgroundColor(it)

            containerView
                .findViewById<ScheduleRectangleView>(R.id.week_schedule_home_team_triangle)
                .color = it
        }

        item.homeTeam.logoDarkUrl
            ?.run {
                containerView
                    .findViewById<BaseImageView>(R.id.week_schedule_home_team_logo_big)
                    .setImage(imageLoader, this)
            }

        if (longClickCallback != null) {
            containerView.setOnLongClickListener(
                LiveGameLongClickListener {
                    longClickCallback.invoke(item, containerView)
                    // Returning true consumes the long press, so the view does not also deliver a
                    // normal click for it.
                    true
                }
            )
        }

        containerView.findViewById<View>(R.id.week_schedule_play_icon).visibility =
            if (item.videoUrl == null) View.GONE else View.VISIBLE

        containerView.findViewById<android.widget.TextView>(R.id.week_schedule_title).bindText(item.statusText)
        containerView.findViewById<FormatTextView>(R.id.week_schedule_clock).setTextOrGone(
            item.clock?.toString()
        )

        // Both compact team views receive the same false flag as their last argument.
        containerView.findViewById<TeamScheduleViewCompact>(R.id.week_schedule_away_team)
            .bindTeam(imageLoader, item.awayTeam, item.awayScore, false)

        containerView.findViewById<TeamScheduleViewCompact>(R.id.week_schedule_home_team)
            .bindTeam(imageLoader, item.homeTeam, item.homeScore, false)
    }
}
