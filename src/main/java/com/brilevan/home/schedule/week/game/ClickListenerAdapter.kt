/*
 * Adapts a Kotlin lambda to View.OnClickListener and forwards each clicked view to it.
 */
package com.brilevan.home.schedule.week.game

import android.view.View

class ClickListenerAdapter(private val callback: (view: View?) -> Unit) : View.OnClickListener {

    override fun onClick(view: View?) {
        callback.invoke(view)
    }

}
