package com.brilevan.ui.tabs

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * A [FragmentPagerAdapter] whose data can be described using [TabItem]s.
 */
open class FragmentTabsAdapter(fm: FragmentManager): FragmentPagerAdapter(fm) {

    /**
     * The tab items that this adapter will display.
     */
    val items = mutableListOf<TabItem>()

    /**
     * Maintain a handle on this adapter's fragment instances.
     */
    private val fragments = mutableMapOf<Int, Fragment>()

    /**
     * Maintain a handle on the current fragment.
     */
    private var currentFragment: Fragment? = null

    final override fun getItem(position: Int): Fragment {
        // Lazy load the fragments when they are required.
        val tabItem = items[position]

        // A fragment cached on the TabItem is reused, so each item is instantiated at most once.
        var fragment = tabItem.fragment

        if (fragment == null) {
            fragment = Fragment.instantiate(tabItem.context, tabItem.className, tabItem.args)
            tabItem.fragment = fragment
        }

        // Keyed by position, so a later call for the same position replaces the entry.
        fragments[position] = fragment

        return fragment
    }

    final override fun getCount(): Int = items.size

    final override fun setPrimaryItem(container: ViewGroup, position: Int, fragment: Any) {
        // Keep track of the current fragment.
        currentFragment = fragment as Fragment
        super.setPrimaryItem(container, position, fragment)
    }

    /**
     * Ids come from the pageId hash, so equal pageIds, or colliding hashes, give pages the same
     * id.
     */
    final override fun getItemId(position: Int): Long = items[position].pageId.hashCode().toLong()

    final override fun getPageTitle(position: Int): CharSequence? {
        return items[position].title
    }

}
