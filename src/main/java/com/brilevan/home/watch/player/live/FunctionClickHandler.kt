/*
 * Adapts a Kotlin lambda into a View.OnClickListener by passing each clicked view to it.
 */
package com.brilevan.home.watch.player.live

import android.view.View

class FunctionClickHandler(
    private val action: (View) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View) = action(v)
}
