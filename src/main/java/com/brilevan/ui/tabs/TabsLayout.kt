/*
 * Tab strip that shows the selected tab's title in bold. Deselected titles go back to the typeface
 * seen before the first bolding. When a child view is added, it is kept as the strip and a
 * selection listener is registered. The companion helpers then find each tab's title by its
 * position inside that strip.
 */
package com.brilevan.ui.tabs

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.R
import com.google.android.material.tabs.TabLayout

/**
 * A [TabLayout] that shows the title of the selected tab in bold.
 */
open class TabsLayout private constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int):
        TabLayout(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, R.attr.tabStyle)

    private lateinit var layout: ViewGroup
    private var unselectedTypeface: Typeface? = null

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)

        // Treats the added child as the strip, holding one container per tab in tab order. A child
        // that is not a LinearLayout throws ClassCastException.
        layout = child as LinearLayout

        // Set the tab text to bold when a tab is selected.
        addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = applySelectedStyle(this@TabsLayout, tab)
            override fun onTabUnselected(tab: TabLayout.Tab) = restoreTabStyle(this@TabsLayout, tab)
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    companion object {

        private fun applySelectedStyle(layout: TabsLayout, tab: TabLayout.Tab) {
            val tabStrip = layout.layout
            val tabContainer = tabStrip.getChildAt(tab.position) as ViewGroup
            // Index 1 is taken as the title TextView inside each tab container; any other child
            // order makes this cast throw.
            val tabTextView = tabContainer.getChildAt(1) as TextView

            // Captured only once, before any bold is applied, so later restores use the original
            // typeface rather than a bold one.
            if (layout.unselectedTypeface == null) {
                layout.unselectedTypeface = tabTextView.typeface
            }

            tabTextView.setTypeface(tabTextView.typeface, Typeface.BOLD)
        }

        private fun restoreTabStyle(layout: TabsLayout, tab: TabLayout.Tab) {
            val tabStrip = layout.layout
            val tabContainer = tabStrip.getChildAt(tab.position) as ViewGroup
            val tabTextView = tabContainer.getChildAt(1) as TextView

            // Nothing is restored if no tab was ever selected, since no typeface was captured.
            layout.unselectedTypeface?.let {
                tabTextView.setTypeface(it, Typeface.NORMAL)
            }
        }

    }

}
