/*
 * Turns a possibly null TeamFragment into display fields; a missing team or name falls back to the
 * tbd string resource, and the private primary constructor leaves the fragment constructor as the
 * only way in.
 */
package com.brilevan.schedule

import com.brilevan.core.TextRes
import com.brilevan.d.game.TeamFragment
import com.brilevan.resources.R

data class TeamInfo private constructor(
    val name: TextRes,
    val location: String?,
    val nickname: String?,
    val record: String,
    val recordFull: String,
    val logoUrl: String?,
    val logoDarkUrl: String?,
    val color: Int?,
) {
    /**
     * Missing stats give empty records, and ties are games played minus wins and losses, so 10
     * played, 6 won and 3 lost gives "6-3" and "6-3-1".
     */
    constructor(
        team: TeamFragment?
    ) : this(
        team?.name?.let { TextRes.ofString(it) } ?: TextRes.Id(R.string.tbd),
        team?.regionName,
        team?.nickname,
        team?.seasonsConnection?.edges?.firstOrNull()?.stats?.let { stats -> "${stats.gamesWon}-${stats.gamesLost}" } ?: "",
        // wins-losses-ties
        team?.seasonsConnection?.edges?.firstOrNull()?.stats?.let { stats -> "${stats.gamesWon}-${stats.gamesLost}-${stats.gamesPlayed - stats.gamesWon - stats.gamesLost}" } ?: "",
        team?.logo?.fragments?.file?.url,
        team?.logoDark?.fragments?.file?.url,
        team?.colors?.getOrNull(0)
    )
}
