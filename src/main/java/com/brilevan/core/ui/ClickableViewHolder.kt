/*
 * View holder that reports clicks on its item view, replacing the listener on every bind so a
 * recycled holder passes its current item.
 */
package com.brilevan.core.ui

import android.view.View
import androidx.annotation.CallSuper

open class ClickableViewHolder<in D>(containerView: View, private val clickCallback: (item: D, view: View) -> Unit) : BaseViewHolder<D>(containerView) {

    @CallSuper
    override fun bind(data: D) {
        super.bind(data)

        containerView.setOnClickListener { clickCallback(data, containerView) }
    }
}
