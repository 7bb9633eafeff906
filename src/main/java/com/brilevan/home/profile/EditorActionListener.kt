/*
 * Wraps a lambda as a TextView.OnEditorActionListener and returns its Boolean unchanged, so the
 * lambda decides whether the action counts as handled.
 */
package com.brilevan.home.profile

import android.view.KeyEvent
import android.widget.TextView

class EditorActionListener(private val action : (TextView, Int, KeyEvent?) -> Boolean) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return action.invoke(view, actionId, event)
    }
}
