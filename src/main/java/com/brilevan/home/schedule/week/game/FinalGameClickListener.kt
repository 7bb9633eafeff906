/*
 * Wraps a lambda as a click listener and hands it each clicked view.
 */
package com.brilevan.home.schedule.week.game

import android.view.View

class FinalGameClickListener(
    private val action: (View) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View) = action(v)
}
