/*
 * Holds a team's display data; color is the team's first color, or null when the list is absent or
 * empty.
 */
package com.brilevan.home.games.scoreboard.base

import com.brilevan.d.game.TeamFragment

data class ScoreboardTeamInfo private constructor(
    val abbr: String,
    val logo: String?,
    val color: Int?
) {
    constructor(team: TeamFragment) : this(
        abbr = team.abbreviation,
        logo = team.logo?.fragments?.file?.url,
        color = team.colors?.getOrNull(0)
    )
}
