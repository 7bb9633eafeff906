/*
 * Adapts a Kotlin lambda to a View click listener by forwarding each click to it.
 */
package com.brilevan.home.games.nextplay.view

import android.view.View

class LambdaClickListener(private val callback: (View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) = callback.invoke(view)
}
