/*
 * Picks one of four row layouts for each schedule game and builds the matching view holder.
 * getItemViewType returns a layout resource id as the view type, and onCreateViewHolder switches
 * on that same id, so the two when-blocks must stay in step. All holders get the long-click and
 * row-click callbacks, and only the holder for games with a missing status also gets the
 * navigate-to-schedule callback.
 */
package com.brilevan.home.schedule.week

import android.view.View
import android.view.ViewGroup
import com.brilevan.R
import com.brilevan.schedule.ScheduleGame
import com.brilevan.core.ui.ClickableViewHolder
import com.brilevan.core.ui.adapter.ItemListAdapter
import com.brilevan.core.di.glide.GlideRequests
import com.brilevan.home.schedule.week.game.FinalGameViewHolder
import com.brilevan.home.schedule.week.game.GameViewHolder
import com.brilevan.home.schedule.week.game.LiveGameViewHolder
import com.brilevan.home.schedule.week.game.NextGameViewHolder

class ScheduleWeekAdapter(initialItems: List<ScheduleGame>, private val glideRequests: GlideRequests, private val useStatusLayouts: Boolean,
                          private val onGameLongClick: ((game: ScheduleGame, view: View) -> Unit)?, private val onRowClick: (game: ScheduleGame, view: View) -> Unit,
                          private val onNavigateToScheduleCallback: () -> Unit) : ItemListAdapter<ScheduleGame, ClickableViewHolder<ScheduleGame>>(initialItems) {

    /**
     * Any view type not listed here throws, so every layout id that getItemViewType can return
     * needs its own branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClickableViewHolder<ScheduleGame> = when (viewType) {
        R.layout.schedule_week_game -> GameViewHolder(parent, glideRequests, onGameLongClick, onRowClick)
        R.layout.schedule_week_game_final -> FinalGameViewHolder(parent, glideRequests, onGameLongClick, onRowClick)
        R.layout.schedule_week_game_live -> LiveGameViewHolder(parent, glideRequests, onGameLongClick, onRowClick)
        R.layout.schedule_week_game_next -> NextGameViewHolder(parent, glideRequests, onGameLongClick, onRowClick, onNavigateToScheduleCallback)
        else -> throw RuntimeException("Unknown element type in week schedule")
    }

    override fun getItemViewType(position: Int): Int {
        val game = getItem(position)
        return if (useStatusLayouts) {
            // The first matching check wins, so a live or pregame game gets the live layout even
            // if a later check would also hold.
            when {
                game.isLiveOrPregame() -> R.layout.schedule_week_game_live
                game.isStatusMissing() -> R.layout.schedule_week_game_next
                game.isComplete() -> R.layout.schedule_week_game_final
                else -> R.layout.schedule_week_game
            }
        } else {
            // With useStatusLayouts false, every row uses the plain game layout whatever the
            // game's status.
            R.layout.schedule_week_game
        }
    }
}
