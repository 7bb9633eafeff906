/*
 * Team row for a finished game on the home side, bound the same way as the away version but
 * inflating view_schedule_team_final_home. It loads the dark logo, sets the name through the base
 * setter so the last word is bold, and paints the container with the team colour. The status and
 * useTeamColor arguments are ignored.
 */
package com.brilevan.home.schedule.week.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.brilevan.R
import com.brilevan.core.resolve
import com.brilevan.core.di.glide.GlideRequests
import com.brilevan.core.ui.views.BaseImageView
import com.brilevan.schedule.TeamStatus as TeamGameStatus
import com.brilevan.schedule.TeamInfo

class TeamScheduleFinalHomeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : TeamScheduleView(context, attrs, R.layout.view_schedule_team_final_home) {

    override fun bindTeam(imageLoader: GlideRequests, info: TeamInfo, status: TeamGameStatus, useTeamColor: Boolean) {
        val teamLogo = findViewById<BaseImageView>(R.id.week_schedule_team_logo)
        teamLogo.setImage(imageLoader, info.logoDarkUrl)

        name = context.resolve(info.name)

        // When info.color is null no background is set, and the existing one stays.
        info.color?.let {
            findViewById<FrameLayout>(R.id.week_schedule_team_container).setBackgroundColor(it)
        }
    }

}
