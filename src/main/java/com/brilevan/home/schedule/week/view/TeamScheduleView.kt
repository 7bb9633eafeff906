/*
 * Base team row that inflates a layout chosen by the subclass into itself. It exposes possession,
 * score, name and record as properties backed by views that are looked up by id on every access.
 * bindTeam fills all of them from a TeamInfo and a TeamStatus, loads the logo, tints the name and
 * fades a losing team. Any subclass that keeps this bindTeam needs every id it uses in its own
 * layout.
 */
package com.brilevan.home.schedule.week.view

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.brilevan.R
import com.brilevan.core.resolve
import com.brilevan.core.di.glide.GlideRequests
import com.brilevan.core.ui.extensions.getColor
import com.brilevan.core.ui.extensions.setTextOrGone
import com.brilevan.core.ui.views.BaseImageView
import com.brilevan.schedule.TeamStatus as TeamGameStatus
import com.brilevan.schedule.TeamInfo

open class TeamScheduleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @LayoutRes layoutId: Int = R.layout.view_schedule_team)
    : FrameLayout(context, attrs, 0, 0) {

    var possession: Boolean
        get() = findViewById<ImageView>(R.id.week_schedule_team_ball).visibility == View.VISIBLE
        set(value) {
            findViewById<ImageView>(R.id.week_schedule_team_ball).visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * The getter never returns null and gives the view's current text as a String.
     */
    var score: String?
        get() = findViewById<TextView>(R.id.week_schedule_team_score).text.toString()
        set(value) = findViewById<TextView>(R.id.week_schedule_team_score).setTextOrGone(value)

    var name: String
        get() = findViewById<TextView>(R.id.week_schedule_team_name).text.toString()
        set(value) {

            // Find the last index of a space. The last word will be set to bold
            val spannable = SpannableStringBuilder(value)
            val boldStyleSpan = StyleSpan(Typeface.BOLD)
            var lastSpaceIndex = -1
            // The backwards scan stops at the last space, so "New York Giants" gives index 8.
            for (i in value.indices.reversed()) {
                if (value[i] == ' ') {
                    lastSpaceIndex = i
                    break
                }
            }

            // Start at 0 if there is no space, otherwise start at the last space
            val start = if (lastSpaceIndex == -1)
                0
            else
                lastSpaceIndex

            // The span starts on the space itself, so "New York Giants" bolds " Giants" from 8 to
            // 15, and a name without spaces is bold throughout.
            spannable.setSpan(boldStyleSpan, start, value.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            findViewById<TextView>(R.id.week_schedule_team_name).text = spannable
        }

    var record: String
        get() = findViewById<TextView>(R.id.week_schedule_team_record).text.toString()
        set(value) {
            findViewById<TextView>(R.id.week_schedule_team_record).text = value
        }

    /**
     * This must run before any property is read, because each getter and setter finds its view in
     * the inflated layout.
     */
    init {
        View.inflate(context, layoutId, this)
    }

    open fun bindTeam(
        imageLoader: GlideRequests,
        info: TeamInfo,
        status: TeamGameStatus,
        useTeamColor: Boolean = true) {
        // A null score stays null instead of becoming "null", and setTextOrGone receives it as is.
        score = status.score?.toString()

        possession = status.possession
        name = context.resolve(info.name)
        record = info.record

        val teamLogo = findViewById<BaseImageView>(R.id.week_schedule_team_logo)
        teamLogo.setImage(imageLoader, info.logoUrl)

        val teamName = findViewById<TextView>(R.id.week_schedule_team_name)
        if (useTeamColor) {
            // A null team colour falls back to black, the same result as when useTeamColor is
            // false.
            teamName.setTextColor(info.color ?: context.getColor(R.color.black))
        } else {
            teamName.setTextColor(context.getColor(R.color.black))
        }

        // A losing team is drawn at 40% opacity. Alpha is set back to 1 otherwise, so a reused
        // view does not stay faded.
        alpha = if (status.lost) 0.4f else 1f
    }
}
