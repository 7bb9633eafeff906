/*
 * Adapts a Kotlin lambda to View.OnClickListener, passing each clicked view to it.
 */
package com.brilevan.home.profile

import android.view.View

class ClickListener(private val action : (View) -> Unit) : View.OnClickListener {

    override fun onClick(view: View) {
        action.invoke(view)
    }
}
