/*
 * Mirrors page loading into the hosting WebViewFragment's views: the refresh spinner shows when a
 * page starts. When the page finishes, the spinner hides and the bottom back and forward buttons
 * are enabled to match the WebView's history.
 */
package com.brilevan.core.web

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brilevan.R

class PageClient internal constructor(
    private val webView: WebView,
    private val fragment: WebViewFragment,
) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // requireView throws if the fragment's view is gone, which is why WebViewFragment clears
        // this client in onDestroyView.
        fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.webwiew_refresh_layout).isRefreshing = true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.webwiew_refresh_layout).isRefreshing = false
        fragment.requireView().findViewById<ImageView>(R.id.webview_bottom_back).apply {
            isEnabled = webView.canGoBack()
        }
        fragment.requireView().findViewById<ImageView>(R.id.webview_bottom_forward).apply {
            isEnabled = webView.canGoForward()
        }

    }
}
