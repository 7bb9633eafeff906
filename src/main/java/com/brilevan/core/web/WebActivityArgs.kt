/*
 * Holds the url, title and JavaScript flag for the web screen and rebuilds them from a Bundle.
 * fromBundle throws IllegalArgumentException when url or title is absent or stored as null, and
 * uses true when isJavascriptEnabled is absent.
 */
package com.brilevan.core.web

import android.os.Bundle

data class WebActivityArgs(
    val url: String,
    val title: String,
    val isJavascriptEnabled: Boolean = true
) : androidx.navigation.NavArgs {
    @Suppress("CanBeVal", "LocalVariableName")
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): WebActivityArgs {
            // Set before reading so that any values the bundle unparcels resolve their classes
            // through this class's loader.
            bundle.classLoader = WebActivityArgs::class.java.classLoader
            val __url : String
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
            // containsKey is checked because getBoolean returns false, not the declared default
            // true, for a missing key.
            if (bundle.containsKey("isJavascriptEnabled")) {
                 __isJavascriptEnabled = bundle.getBoolean("isJavascriptEnabled")
            } else {
                 __isJavascriptEnabled = true
            }
            return WebActivityArgs(
                url = __url,
                title = __title,
                isJavascriptEnabled = __isJavascriptEnabled)
        }
    }
}
