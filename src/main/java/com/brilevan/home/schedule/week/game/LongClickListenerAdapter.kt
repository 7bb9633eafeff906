/*
 * Wraps a lambda as View.OnLongClickListener, and the lambda's Boolean result says whether the
 * long click is consumed.
 */
package com.brilevan.home.schedule.week.game

import android.view.View

class LongClickListenerAdapter(private val callback: (view: View?) -> Boolean) : View.OnLongClickListener {

    override fun onLongClick(view: View?): Boolean {
        return callback.invoke(view)
    }

}
