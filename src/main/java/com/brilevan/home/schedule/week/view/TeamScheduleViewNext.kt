/*
 * Team row for the next game. It inflates view_schedule_team_next and fills it from TeamInfo
 * alone, showing the full record, the dark logo, the location, the nickname and the team colour.
 * Status and useTeamColor are ignored.
 */
package com.brilevan.home.schedule.week.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilevan.R
import com.brilevan.core.di.glide.GlideRequests
import com.brilevan.core.ui.extensions.setTextOrGone
import com.brilevan.core.ui.views.BaseImageView
import com.brilevan.schedule.TeamStatus as TeamGameStatus
import com.brilevan.schedule.TeamInfo

class TeamScheduleViewNext @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TeamScheduleView(context, attrs, R.layout.view_schedule_team_next) {

    override fun bindTeam(imageLoader: GlideRequests, info: TeamInfo, status: TeamGameStatus, useTeamColor: Boolean) {
        // The score view shows recordFull here, not status.score.
        findViewById<TextView>(R.id.week_schedule_team_score).setTextOrGone(info.recordFull)

        val teamLogo = findViewById<BaseImageView>(R.id.week_schedule_team_logo)
        teamLogo.setImage(imageLoader, info.logoDarkUrl)

        findViewById<TextView>(R.id.week_schedule_team_location).setTextOrGone(info.location)
        // Setting the text directly skips the base name setter, so no word is bolded.
        findViewById<TextView>(R.id.week_schedule_team_name).setTextOrGone(info.nickname)

        // A null colour leaves the container background unchanged.
        info.color?.let {
            findViewById<ConstraintLayout>(R.id.week_schedule_team_container).setBackgroundColor(it)
        }
    }

}
