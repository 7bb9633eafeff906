/*
 * Turns a GameFragment into a schedule row model and derives what the row shows from its current
 * GameStatus phase. The secondary constructor flattens team, ticket, video, network and date data
 * into fields. The getters then gate score, possession, clock, network logo and status text on
 * whether the phase is pregame, live or complete. The phase lists in the companion drive those
 * checks, and because status is a var, the getters read its latest value on each access.
 */
package com.brilevan.schedule

import android.content.Context
import com.brilevan.base.getPeriodLabel
import com.brilevan.core.TextRes
import com.brilevan.d.game.GameFragment
import com.brilevan.d.game.GameStatus
import com.brilevan.resources.R
import com.brilevan.liveteam.type.PlayState
import com.brilevan.liveteam.type.Possession
import java.text.SimpleDateFormat
import java.util.Locale

data class ScheduleGame(
        val id: String,
        val homeTeam: TeamInfo,
        val awayTeam: TeamInfo,
        val ticketUrl: String?,
        val videoUrl: String?,
        val videoTitle: TextRes,
        private val availability: List<String>,
        val stadium: String,
        private val _networkLogoUrl: String?,
        private val date: String,
        var _clock: Int?,
        var status: GameStatus?,
        var isNextGame: Boolean = false) {

    /**
     * The video URL is kept only when it is non-blank and showVideoUrl is true. The title needs
     * both region names to be non-blank, otherwise it is an empty string. Games whose time is to
     * be determined get the date-only format.
     */
    constructor(game: GameFragment, showVideoUrl: Boolean) : this(game.id,
            TeamInfo(game.homeTeam?.fragments?.teamFragment),
            TeamInfo(game.awayTeam?.fragments?.teamFragment),
            game.homeTeam?.fragments?.teamFragment?.ticketingWebsiteURL,
            game.hlsMasterPlaylistUrl?.takeIf { !it.isBlank() && showVideoUrl },
            game.awayTeam?.fragments?.teamFragment?.regionName?.takeIf { it.isNotBlank() }?.let { awayTeamLocation ->
                game.homeTeam?.fragments?.teamFragment?.regionName?.takeIf { it.isNotBlank() }?.let { homeTeamLocation ->
                    TextRes.ofGenerator { getString(R.string.live_game_at, awayTeamLocation, homeTeamLocation) }
                }
            } ?: TextRes.ofString(""),

            game.availability.map { it.shortName.toLowerCase() },
            game.stadium?.name ?: "",
            game.availability.mapNotNull { it.logo?.fragments?.file?.url }.getOrNull(0),
            if (game.isTimeToBeDetermined) {
                dateFormat.format(game.time)
            } else {
                dateTimeFormat.format(game.time)
            },
            game.clock?.seconds,
            game.status?.fragments?.gameStatus)

    val networkLogoUrl get() = if (isComplete()) null else _networkLogoUrl
    /**
     * Elvis binds tighter than <=, so a missing quarter counts as 5 and hides the clock; for
     * example, PLAYING in quarter 3 shows it, while quarter 5 or halftime does not.
     */
    val clock: Int? get() = if (isLiveOrPregame() && status?.quarter ?: 5 <= 4 && status?.phase != PlayState.HALFTIME) _clock else null

    /**
     * True when status itself is null or its phase is null, since the list holds only null.
     */
    fun isStatusMissing() = status?.phase in nullStatusList
    fun isLiveOrPregame() = status?.phase in liveOrPregameStatuses
    fun isComplete() = status?.phase == PlayState.COMPLETE
    private fun isLive() = status?.phase in liveStatuses

    /**
     * Computed once from the status at construction; for example, home 17 and away 24 gives true,
     * so only the home score is flagged as lost once the game is complete.
     */
    private val homeLost = if (status == null) false else status!!.awayTeamPoints > status!!.homeTeamPoints
    val homeScore get() = createScore(status?.homeTeamPoints, Possession.HOME_TEAM, homeLost)
    val awayScore get() = createScore(status?.awayTeamPoints, Possession.AWAY_TEAM, !homeLost)

    /**
     * Points appear only while live or complete, possession only while live, and the lost flag
     * only when complete.
     */
    private fun createScore(points: Int?, possession: Possession, lost: Boolean): TeamStatus {
        val updateScore = if (isLive() || isComplete()) points else null
        val hasPossession = status?.possession == possession && isLive()
        val lostGame = lost && isComplete()
        return TeamStatus(updateScore, hasPossession, lostGame)
    }

    val statusText: TextRes?
        get() = when {
            status == null -> TextRes.ofString(date)
            (status?.phase == PlayState.PREGAME || status?.phase == PlayState.`$UNKNOWN`) -> null
            status!!.phase == PlayState.SUSPENDED || status!!.phase == PlayState.PLAYING -> status!!.let { current -> TextRes.ofGenerator { getPeriodLabel(current.quarter)?.toString() ?: "" } }
            status!!.phase == PlayState.HALFTIME -> TextRes.Id(R.string.halftime)
            status!!.phase == PlayState.COMPLETE -> TextRes.ofGenerator { getString(R.string.completed).toUpperCase() }
            else -> TextRes.ofString(date)
        }


    /**
     * Defers building the stadium string until a Context is available to resolve the resource.
     */
    class StadiumLabel(private val game: ScheduleGame) : (Context) -> String {
        override fun invoke(ctx: Context): String = ctx.getString(R.string.aaf_raw, game.stadium)
    }

    companion object {
        fun ScheduleGame.getStadium(): String = stadium
        val nullStatusList = listOf(null)
        private val liveStatuses = listOf(PlayState.PLAYING, PlayState.HALFTIME, PlayState.SUSPENDED)
        /**
         * Pregame joins the three live phases for the clock and isLiveOrPregame checks.
         */
        val liveOrPregameStatuses = liveStatuses + PlayState.PREGAME

        /**
         * Shared US-locale formatters; the first drops the time of day for games whose time is
         * undetermined.
         */
        private val dateFormat = SimpleDateFormat("EEE, MM/dd", Locale.US)
        private val dateTimeFormat = SimpleDateFormat("EEE, MM/dd - hh:mma z", Locale.US)
    }

}
