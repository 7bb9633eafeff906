/*
 * Wraps a lambda as a View.OnFocusChangeListener, passing the view and its new focus state.
 */
package com.brilevan.home.profile

import android.view.View

class FocusChangeListener(private val action : (View, Boolean) -> Unit) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        action.invoke(view, hasFocus)
    }
}
