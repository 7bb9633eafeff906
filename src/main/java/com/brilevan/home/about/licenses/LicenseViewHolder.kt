/*
 * Shows a License's name in one list row, passing the click callback on to ClickableViewHolder.
 */
package com.brilevan.home.about.licenses

import android.view.View
import android.widget.TextView
import com.brilevan.R
import com.brilevan.core.ui.ClickableViewHolder
import kotlinx.android.extensions.LayoutContainer

class LicenseViewHolder(containerView: View,
    itemClick: (License, View) -> Unit)
  : ClickableViewHolder<License>(containerView, itemClick), LayoutContainer {

  override fun bind(item: License) {
    // The parent's bind runs first, then the name text is set; the !! throws if containerView is
    // null.
    super.bind(item)
    containerView!!.findViewById<TextView>(R.id.dependency_name).text = item.name
  }
}
