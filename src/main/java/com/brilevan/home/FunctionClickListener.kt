/*
 * Adapts a Kotlin lambda to View.OnClickListener, forwarding each click.
 */
package com.brilevan.home

import android.view.View

class FunctionClickListener(private val callback: (View) -> Unit) : View.OnClickListener {
  override fun onClick(view: View) {
    callback.invoke(view)
  }
}
