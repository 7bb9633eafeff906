package com.brilevan.core.ui.lcer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import androidx.core.content.res.getResourceIdOrThrow
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.brilevan.core.ui.extensions.inflate
import com.brilevan.resources.R

/**
 * Lce is an acronym for loading/content/error.
 * It brings together loading view, content view and error views.
 *
 * Lce is not only a model you can think of, but also a view that ”automatically” handles lce
 * relAted showXy calls.
 */
open class LceView : FrameLayout {
    // region fields
    private val genericErrorLayoutId: Int
    private val networkErrorLayoutId: Int
    private val emptyLayoutId: Int
    private val refreshButtonId: Int
    var refreshListener: (() -> Unit)? = null
    // endregion

    // region internal fields
    private val contentContainer: ViewGroup
    private val loadingView: ProgressBar
    private val contentView: View

    /** this cache holds views
     * then, a view is hidden and not cached as well it is shown again a new instance would be created
     */
    private val viewStatesCache = HashMap<Int, View>()

    /** remember current view so we can hide it later */
    private var currentView: View? = null
    // endregion

    constructor(
        context: Context,
        inflater: LayoutInflater,
        @LayoutRes contentLayoutId: Int,
        lceLayoutId: Int,
        contentContainerId: Int = R.id.lce_content_container,
        loadingId: Int = R.id.lce_loading_view
    ) : super(context, null, 0, 0) {
        // region inflate lce layout
        inflater.inflate(lceLayoutId, this, true)
        // endregion

        // region read attributes
        val a = context.obtainStyledAttributes(null, R.styleable.LceView, 0, 0)
        // A nonzero contentLayoutId takes priority; otherwise the lcerContentLayout attribute must
        // be present or this throws.
        val layoutId = if (contentLayoutId != 0) contentLayoutId else a.getResourceIdOrThrow(R.styleable.LceView_lcerContentLayout)
        genericErrorLayoutId = a.getResourceId(
            R.styleable.LceView_lcerErrorGenericLayout, R.layout.lcer_error_generic
        )
        networkErrorLayoutId = a.getResourceId(
            R.styleable.LceView_lcerErrorNetworkLayout, R.layout.lcer_error_network
        )
        emptyLayoutId = a.getResourceId(R.styleable.LceView_lcerEmptyGenericLayout, R.layout.lcer_empty_generic)
        // A value of 0 means no view is found by this id, so no refresh click is wired.
        refreshButtonId = a.getResourceId(R.styleable.LceView_lcerRefreshButtonId, 0)
        a.recycle()
        // endregion

        // region bind views
        contentContainer = findViewById(contentContainerId)
        // Because a root is given, this returns contentContainer rather than the inflated layout.
        contentView = inflater.inflate(layoutId, contentContainer)
        loadingView = findViewById(loadingId)
        // endregion
    }

    constructor(context: Context, @LayoutRes contentLayoutId: Int, inflater: LayoutInflater) :
            this(context, inflater, contentLayoutId, R.layout.lce_view)

    open fun showLoading() {
        // Loading is shown only when the content is hidden or a state view is visible, so visible
        // content is not covered during a refresh.
        if (!contentContainer.isVisible || currentView?.isVisible == true) {
            loadingView.isVisible = true
            hideCurrentView()
        }
    }

    protected open fun hideLoading() {
        loadingView.isGone = true
        hideCurrentView()
    }

    fun showContent() {
        hideLoading()
        hideCurrentView()
        contentContainer.isVisible = true
    }

    fun showGenericError() {
        showState(genericErrorLayoutId)
    }

    fun showNetworkError() {
        showState(networkErrorLayoutId)
    }

    fun showEmpty() {
        showState(emptyLayoutId)
    }

    protected fun refresh() {
        refreshListener?.let {
            showLoading()
            it()
        }
    }

    protected open fun hideCurrentView() {
        currentView?.isGone = true
    }

    // region internals
    private fun showState(@LayoutRes layout: Int) {
        // The loading view and the previous state are hidden first, so only one of them is visible
        // at a time.
        hideLoading()
        hideCurrentView()

        // find or inflate view
        val view = viewStatesCache[layout] ?: inflate(layout).also {
            viewStatesCache[layout] = it

            // initialize refresh button (if available)
            it.findViewById<View>(refreshButtonId)?.setOnClickListener { refresh() }
            (it as? LcerStateView)?.actionListener = ::refresh
        }

        // replace the current view if it differs
        if (view != currentView) {
            // The previous state view is removed but stays in the cache for reuse.
            removeView(currentView)
            addView(view)
            currentView = view
        }

        // finally, show
        view.isVisible = true
    }
    // endregion
}
