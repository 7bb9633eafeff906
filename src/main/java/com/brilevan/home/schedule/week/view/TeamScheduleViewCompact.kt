/*
 * Uses the base bindTeam unchanged, so view_schedule_team_compact must contain every id that
 * bindTeam looks up.
 */
package com.brilevan.home.schedule.week.view

import android.content.Context
import android.util.AttributeSet
import com.brilevan.R

class TeamScheduleViewCompact @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TeamScheduleView(context, attrs, R.layout.view_schedule_team_compact)
