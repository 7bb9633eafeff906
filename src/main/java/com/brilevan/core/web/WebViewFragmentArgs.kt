/*
 * Applies the same argument parsing as WebActivityArgs and yields the values WebViewFragment reads
 * from its activity's intent extras in onActivityCreated. url and title are required, and a
 * missing JavaScript flag means true.
 */
package com.brilevan.core.web

import android.os.Bundle

data class WebViewFragmentArgs(
    val url: String,
    val title: String,
    val isJavascriptEnabled: Boolean = true
) : androidx.navigation.NavArgs {
    @Suppress("CanBeVal", "LocalVariableName")
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
            val __url : String
            // A key present with a null value and a missing key throw with different messages, so
            // the error shows which case occurred.
            if (bundle.containsKey("url")) {
                 __url = bundle.getString("url")
                    ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __title : String
            if (bundle.containsKey("title")) {
                 __title = bundle.getString("title")
                    ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __isJavascriptEnabled : Boolean
            // For example, a bundle with only url and title gives isJavascriptEnabled true, while
            // one that maps the key to false gives false.
            if (bundle.containsKey("isJavascriptEnabled")) {
                 __isJavascriptEnabled = bundle.getBoolean("isJavascriptEnabled")
            } else {
                 __isJavascriptEnabled = true
            }
            return WebViewFragmentArgs(
                url = __url,
                title = __title,
                isJavascriptEnabled = __isJavascriptEnabled)
        }
    }
}
