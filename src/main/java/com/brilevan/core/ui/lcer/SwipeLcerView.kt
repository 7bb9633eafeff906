package com.brilevan.core.ui.lcer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brilevan.resources.R

internal class SwipeLcerView(context: Context, contentLayoutId: Int, inflater: LayoutInflater) :
    LceView(
        context = context,
        inflater = inflater,
        contentLayoutId = contentLayoutId,
        lceLayoutId = R.layout.lcer_view,
        contentContainerId = R.id.lcer_content_container,
        loadingId = R.id.lcer_loading_view

    ) {

    init {
        // A swipe gesture calls refresh(), which reaches the refresh listener that bindViewModel
        // set.
        findViewById<SwipeRefreshLayout>(R.id.lcer_refresh_view).setOnRefreshListener { refresh() }
    }

    /**
     * Loading before content was ever shown hides the swipe layout, so only the loading view
     * appears; on later refreshes it stays visible.
     */
    override fun showLoading(): Unit = super.showLoading().also {
        // While the content is not visible, show only the loading view instead of the refresh view.
        val showSplashOnly = findViewById<FrameLayout>(R.id.lcer_content_container).visibility != View.VISIBLE
        if (showSplashOnly) {
            findViewById<SwipeRefreshLayout>(R.id.lcer_refresh_view).visibility = View.GONE
        }
    }

    /**
     * Undoes the GONE set in showLoading, so the swipe layout is back once loading ends.
     */
    override fun hideLoading() {
        super.hideLoading()
        // Make sure the refresh view is visible again
        findViewById<SwipeRefreshLayout>(R.id.lcer_refresh_view).visibility = View.VISIBLE
    }

    fun setRefreshEnabled(refreshEnabled: Boolean) {
        findViewById<SwipeRefreshLayout>(R.id.lcer_refresh_view).isEnabled = refreshEnabled
    }

    /**
     * Stops the swipe spinner whenever the view switches state, so it never keeps spinning over
     * content or errors.
     */
    override fun hideCurrentView() {
        super.hideCurrentView()
        findViewById<SwipeRefreshLayout>(R.id.lcer_refresh_view).isRefreshing = false
    }
}
