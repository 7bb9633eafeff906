/*
 * Activity base that memoizes findViewById results by view id in a map created on first use, so
 * repeat lookups of an id skip the view-tree search.
 */
package com.brilevan.app

import android.view.View
import com.brilevan.core.ui.BaseActivity

abstract class CachedViewActivity : BaseActivity() {
    private var viewCache: HashMap<Int, View>?= null

    override fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        // A null result is stored too but still reads as a miss, so an id with no view is searched
        // again on every call.
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }
}
