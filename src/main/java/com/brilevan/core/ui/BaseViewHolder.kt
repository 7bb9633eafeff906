/*
 * Base RecyclerView holder that remembers the last bound item and memoizes child view lookups
 * within its container view.
 */
package com.brilevan.core.ui

import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer

abstract class BaseViewHolder<in D>(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    private var data: D? = null

    private var viewCache: HashMap<Int, View?>? = null

    @CallSuper
    open fun bind(data: D) {
        this.data = data
    }

    open fun findCachedView(@IdRes id: Int): View? {
        val viewCache = viewCache ?: HashMap<Int, View?>().also { this.viewCache = it }

        // The cache lives as long as the holder, so lookups stay valid across rebinds; null
        // results are not stored.
        return viewCache[id] ?: containerView?.findViewById<View?>(id)?.also { viewCache[id] = it }
    }
}
