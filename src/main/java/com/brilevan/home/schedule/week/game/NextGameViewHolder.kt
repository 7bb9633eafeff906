/*
 * Binds one ScheduleGame into the schedule_week_game_next row. The base ClickableViewHolder
 * handles the plain row click, and bind adds an optional long-click handler, a call-to-action
 * button, the status text, the network logo and both teams. Each call to bind replaces the
 * listeners, so a recycled holder reports the game it was last bound to.
 */
package com.brilevan.home.schedule.week.game

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brilevan.R
import com.brilevan.core.ui.ClickableViewHolder
import com.brilevan.core.bindText
import com.brilevan.core.di.glide.GlideRequests
import com.brilevan.core.ui.extensions.layoutInflater
import com.brilevan.core.ui.formatview.FormatTextView
import com.brilevan.core.ui.views.BaseImageView
import com.brilevan.home.schedule.week.view.TeamScheduleViewNext
import com.brilevan.schedule.ScheduleGame

class NextGameViewHolder(parent: ViewGroup,
    private val imageLoader: GlideRequests,
    private val longClickCallback: ((game: ScheduleGame, view: View) -> Unit)?,
    clickCallback: (game: ScheduleGame, view: View) -> Unit,
    private val onCtaClick: () -> Unit) :
    ClickableViewHolder<ScheduleGame>(parent.layoutInflater.inflate(R.layout.schedule_week_game_next, parent, false), clickCallback) {

    override fun bind(game: ScheduleGame) {
        super.bind(game)

        // With no long-click callback nothing is set here, so the row keeps whatever long-click
        // listener it already had.
        longClickCallback?.let {
            containerView.setOnLongClickListener(LongClickListenerAdapter {
                longClickCallback.invoke(game, containerView)
                // Returning true marks the long click as handled, so no ordinary click follows it.
                true
            })
        }

        val ctaView = containerView.findViewById<TextView>(R.id.schedule_cta)
        // The button shows only for the game flagged as next, but the listener below is set even
        // while it is hidden.
        ctaView.visibility = if (game.isNextGame) View.VISIBLE else View.GONE
        ctaView.setOnClickListener(ClickListenerAdapter {
            onCtaClick.invoke()
        })

        val gameStatus = containerView.findViewById<FormatTextView>(R.id.week_schedule_clock)
        gameStatus.bindText(game.statusText)

        val gameNetwork = containerView.findViewById<BaseImageView>(R.id.week_schedule_network)
        gameNetwork.setImage(imageLoader, game.networkLogoUrl)

        // Only three arguments are passed, so useTeamColor takes the default declared in the base
        // TeamScheduleView.bindTeam.
        containerView.findViewById<TeamScheduleViewNext>(R.id.week_schedule_away_team).bindTeam(imageLoader, game.awayTeam, game.awayScore)
        containerView.findViewById<TeamScheduleViewNext>(R.id.week_schedule_home_team).bindTeam(imageLoader, game.homeTeam, game.homeScore)
    }

}
