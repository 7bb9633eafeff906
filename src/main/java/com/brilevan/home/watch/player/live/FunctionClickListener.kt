/*
 * Wraps a lambda as a View.OnClickListener that passes the clicked view to it.
 */
package com.brilevan.home.watch.player.live

import android.view.View

class FunctionClickListener(
    private val action: (View) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View) = action(v)
}
