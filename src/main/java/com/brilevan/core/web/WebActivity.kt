package com.brilevan.core.web

import android.os.Bundle
import android.webkit.WebView
import com.brilevan.R
import com.brilevan.ui.ToolbarActivity

class WebActivity : ToolbarActivity() {

    private lateinit var webFragment: WebViewFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
    }

    override fun onStart() {
        super.onStart()
        // obtain the `WebViewFragment` instance hosted by the navigation host fragment
        val hostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val childFragmentManager = hostFragment.childFragmentManager
        // Assumes the navigation host's current destination is a WebViewFragment. Any other
        // destination throws ClassCastException here.
        webFragment = childFragmentManager.primaryNavigationFragment as WebViewFragment
    }


    /**
     * Relies on onStart having set webFragment. A back press before that throws
     * UninitializedPropertyAccessException.
     */
    override fun onBackPressed() {
        // obtain the `WebViewFragment` view
        val webFragment = this.webFragment
        val webView = webFragment.requireView().findViewById<WebView>(R.id.webview)

        // if `webView` can navigate back
        // we'll call the appropriate method
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            // if `webView` cannot navigate back,
            // we'll call the default behavior.
            super.onBackPressed()
        }
    }
}
