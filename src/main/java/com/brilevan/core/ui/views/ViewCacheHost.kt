/*
 * Callback that a ProgressFragment host implements to receive the upgrade button press.
 */
package com.brilevan.core.ui.views

interface ViewCacheHost {

    fun onUpgrade()
}
