/*
 * Consumes back key events while the WebView has history, calling goBack only on the non-down
 * event so that one press steps back once.
 */
package com.brilevan.core.web

import android.view.KeyEvent
import android.view.View
import android.webkit.WebView

internal class KeyBackListener(private val webView: WebView): View.OnKeyListener {
    override fun onKey(view: View?, keyCode: Int, keyEvent: KeyEvent?): Boolean {
        if(keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            if(keyEvent?.action != KeyEvent.ACTION_DOWN) webView.goBack()
            return true
        }
        return false
    }
}
