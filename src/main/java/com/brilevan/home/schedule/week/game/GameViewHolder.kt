/*
 * Binds a ScheduleGame into the general week row. It fills the title and clock text, the network
 * logo and both team views, and shows a live badge when the game is live or pregame. The stadium
 * line's content and style also depend on whether the game is live or pregame. A call-to-action
 * label is picked from the play phase and from whether video and ticket URLs exist. The long-click
 * listener is added only when a callback is supplied.
 */
package com.brilevan.home.schedule.week.game

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brilevan.R
import com.brilevan.core.TextRes
import com.brilevan.core.bindText
import com.brilevan.core.di.glide.GlideRequests
import com.brilevan.core.resolve
import com.brilevan.core.ui.ClickableViewHolder
import com.brilevan.core.ui.extensions.getColor as getColorCompat
import com.brilevan.core.ui.extensions.layoutInflater
import com.brilevan.core.ui.extensions.getStringRes
import com.brilevan.core.ui.extensions.setTextOrGone
import com.brilevan.core.ui.formatview.FormatTextView
import com.brilevan.core.ui.views.BaseImageView
import com.brilevan.home.schedule.week.view.TeamScheduleView
import com.brilevan.liveteam.type.PlayState
import com.brilevan.schedule.ScheduleGame

/**
 * View holder for a [ScheduleGame].
 */
class GameViewHolder(
    parent: ViewGroup,
    private val imageLoader: GlideRequests,
    private val longClickCallback: ((ScheduleGame, View) -> Unit)?,
    clickCallback: (ScheduleGame, View) -> Unit
) : ClickableViewHolder<ScheduleGame>(
    parent.layoutInflater
        .inflate(R.layout.schedule_week_game, parent, false),
    clickCallback
) {

    override fun bind(item: ScheduleGame) {
        super.bind(item)

        if (longClickCallback != null) {
            containerView.setOnLongClickListener(
                GameLongClickListener {
                    longClickCallback.invoke(item, containerView)
                    // Returning true consumes the long press, so no normal click is also delivered
                    // for it.
                    true
                }
            )
        }

        containerView.findViewById<TextView>(R.id.week_schedule_title).bindText(item.statusText)

        containerView.findViewById<FormatTextView>(R.id.week_schedule_clock).setTextOrGone(
            item.clock?.toString()
        )

        containerView.findViewById<BaseImageView>(R.id.week_schedule_network)
            .setImageOrHide(imageLoader, item.networkLogoUrl)

        containerView.findViewById<TeamScheduleView>(R.id.week_schedule_away_team)
            .bindTeam(imageLoader, item.awayTeam, item.awayScore)

        containerView.findViewById<TeamScheduleView>(R.id.week_schedule_home_team)
            .bindTeam(imageLoader, item.homeTeam, item.homeScore)

        containerView.findViewById<TextView>(R.id.week_schedule_live).visibility =
            if (item.isLiveOrPregame()) View.VISIBLE else View.GONE

        with(containerView.findViewById<TextView>(R.id.week_schedule_stadium)) {
            // The generated StadiumLabel is used only for a live or pregame game that also has a
            // video URL. Every other case shows the plain stadium string.
            val stadiumRes = when {
                !item.isLiveOrPregame() || item.videoUrl == null -> TextRes.ofString(item.stadium)
                else -> TextRes.ofGenerator(ScheduleGame.StadiumLabel(item))
            }
            text = context.resolve(stadiumRes)
            // Live or pregame rows get a black, bold stadium line. All other rows get
            // some_other_grey in normal weight.
            setTextColor(
                context.getColorCompat(if (item.isLiveOrPregame()) R.color.black else R.color.some_other_grey)
            )
            setTypeface(null, if (item.isLiveOrPregame()) Typeface.BOLD else Typeface.NORMAL)
        }

        // With no status, a label appears only if a ticket URL exists. Playing, halftime and
        // suspended games choose watch or play by whether video exists. A complete game without
        // video gets the empty string resource rather than a null id.
        val ctaStringId = when (item.status?.phase) {
            null -> if (item.ticketUrl == null) null else R.string.get_tickets
            // An unrecognised phase yields no label id.
            PlayState.`$UNKNOWN` -> null
            PlayState.PREGAME -> R.string.pre_game
            PlayState.PLAYING,
            PlayState.HALFTIME,
            PlayState.SUSPENDED -> {
                if (item.videoUrl != null) R.string.watch_now else R.string.play_now
            }
            PlayState.COMPLETE -> {
                if (item.videoUrl != null) R.string.watch_replay else R.string.empty
            }
        }
        val ctaView = containerView.findViewById<TextView>(R.id.schedule_cta)
        // A null id skips the resource lookup and passes null on as the text.
        val ctaText = ctaStringId?.run { ctaView.getStringRes(this) }
        ctaView.setTextOrGone(ctaText)
    }
}
