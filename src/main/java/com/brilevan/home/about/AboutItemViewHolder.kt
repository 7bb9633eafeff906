/*
 * Binds one AboutItem to a list row. Taps are left to ClickableViewHolder, which receives the
 * handler AboutFragment gives every row, and synthetic view lookups resolve through containerView
 * via LayoutContainer.
 */
package com.brilevan.home.about

import android.view.View
import com.brilevan.core.ui.ClickableViewHolder
import com.brilevan.core.ui.extensions.getStringRes
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.pref_screen_list_item.*

internal class AboutItemViewHolder(override val containerView: View,
                                   itemClick: (AboutItem, View) -> Unit)
    : ClickableViewHolder<AboutItem>(containerView, itemClick), LayoutContainer {

    // The icon and title come from the constant's resources.
    override fun bind(item: AboutItem) {
        super.bind(item)

        pref_icon.setImageResource(item.iconRes)
        pref_title.text = itemView.getStringRes(item.titleRes)
    }

}
