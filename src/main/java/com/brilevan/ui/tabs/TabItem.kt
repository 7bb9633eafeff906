/*
 * Describes one pager tab; FragmentTabsAdapter fills fragment lazily, then reuses it.
 */
package com.brilevan.ui.tabs

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment

class TabItem(
        val context: Context,
        val className: String,
        val pageId: String,
        val title: String?,
        val args: Bundle?) {

    var fragment: Fragment? = null

}
