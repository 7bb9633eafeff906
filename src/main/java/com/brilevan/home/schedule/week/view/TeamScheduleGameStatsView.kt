/*
 * Inflates view_schedule_team_stats into itself and resolves two colour ints once, at
 * construction. Property initializers run before the init block, so both colours are ready before
 * inflation.
 */
package com.brilevan.home.schedule.week.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilevan.R
import com.brilevan.core.ui.extensions.getColor

class TeamScheduleGameStatsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    @ColorInt
    val blackColor = context.getColor(R.color.black)

    @ColorInt
    val black60Color = context.getColor(R.color.black_60)

    init {
        View.inflate(context, R.layout.view_schedule_team_stats, this)
    }

}
