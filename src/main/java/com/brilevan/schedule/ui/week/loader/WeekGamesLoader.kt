/*
 * Loads one week's games for a ResultLoader by querying games between the range's start and end,
 * then turning each fragment into a ScheduleGame and passing the list through ScheduleSource
 * filtering. The games are split into current, future and completed lists and posted together with
 * the active week's name. Query errors go to result.postError, and the last lambda reduces raw
 * data to a pair of games and weeks, or null.
 */
package com.brilevan.schedule.ui.week.loader

import androidx.lifecycle.MutableLiveData
import com.brilevan.core.Duration
import com.brilevan.core.findActiveIndex
import com.brilevan.core.ui.extensions.postError
import com.brilevan.core.ui.extensions.postSuccess
import com.brilevan.core.ui.lcer.loader.ResultLoader
import com.brilevan.network.graphql.GameApi
import com.brilevan.base.ScheduleSource
import com.brilevan.schedule.ScheduleGame
import com.brilevan.schedule.WeekRange
import com.brilevan.schedule.week.WeekGameLists
import com.brilevan.util.extensions.observeQuery
import io.reactivex.disposables.CompositeDisposable

class WeekGamesLoader(
    private val weekRange: WeekRange,
    private val apiClient: GameApi,
    private val compositeDisposable: CompositeDisposable,
    result: MutableLiveData<com.brilevan.core.result.Result<WeekGameLists>>,
    private val settings: ScheduleSource,
) : ResultLoader<WeekGameLists>(result) {

    override fun fetch(refresh: Boolean) {
        val query = apiClient.queries.weekGames(weekRange.start, weekRange.end)
        query.observeQuery(compositeDisposable, { apiData ->
            val (gameFragments, weeks) = apiData.data!!
            val games = gameFragments.map { gameFragment ->
                ScheduleGame(gameFragment, settings.isVideoEnabled)
            }.let { scheduleGameList ->
                settings.filterWeeks(scheduleGameList)
            }
            // Each list is filtered on its own, so a game that fails all three status checks
            // appears in no list.
            val completedGames = games.filter { it.isComplete() }
            val currentGames = games.filter { it.isLiveOrPregame() }
            val futureGames = games.filter { it.isStatusMissing() }
            // The title is the name of the week at the index findActiveIndex picks from the week
            // durations; a null week list or an out-of-range index gives "".
            val weekTitle = weeks?.let { weekList ->
                val weekDurations = weekList.map { Duration(it.time, it.durationMilliseconds) }
                val activeWeekIndex = weekDurations.findActiveIndex()
                weekList.getOrNull(activeWeekIndex)?.name
            } ?: ""
            result.postSuccess(WeekGameLists(weekTitle, currentGames, futureGames, completedGames))
        }, result::postError, { data ->
            // No games means no result; otherwise pair the games with the season's weeks
            data.games?.gamesItems?.map {
                it.gameFragment.gameFragment
            }.let { if(it != null && it.isNotEmpty()) {
                // An empty or missing games list yields null rather than an empty pair; weeks come
                // from the first year entry of the season connection.
                Pair(it, data.seasonsConnection?.year?.firstOrNull()?.namedTimeRangesConnection?.weeks)
            } else null }
        }, refresh)
    }
}
