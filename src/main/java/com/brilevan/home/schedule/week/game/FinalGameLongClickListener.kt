/*
 * Adapts a lambda to a long-click listener. The lambda's Boolean result is returned as whether the
 * press was consumed.
 */
package com.brilevan.home.schedule.week.game

import android.view.View

class FinalGameLongClickListener(
    private val action: (View) -> Boolean
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean = action(v)
}
