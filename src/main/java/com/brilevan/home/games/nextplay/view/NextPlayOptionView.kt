/*
 * A card that inflates its own internal layout and fills it from the XML attributes it is declared
 * with. The icon comes from android:src and the label from android:text, and child lookups go
 * through a per-instance cache.
 */
package com.brilevan.home.games.nextplay.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.getDrawableOrThrow
import androidx.core.content.res.getTextOrThrow
import com.brilevan.R

class NextPlayOptionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : androidx.cardview.widget.CardView(context, attrs, 0) {

    // Caches view lookups by id; declared before init because init already uses it.
    private val views = HashMap<Int, View>()
    /**
     * The first call for an id runs findViewById and stores the result, so later calls for that id
     * skip the search.
     */
    fun findCachedView(id: Int): View = views.getOrPut(id) { findViewById(id) }

    init {
        inflate(context, R.layout.next_play_option_view_internal, this)
        // Index 0 of the result is android:src and index 1 is android:text, following the order of
        // this array. Both are read with the OrThrow getters, so a declaration that lacks either
        // attribute fails here.
        val styledAttributes =
            context.obtainStyledAttributes(
                attrs,
                intArrayOf(
                    android.R.attr.src,
                    android.R.attr.text
                ),
                0,
                0
            )
        (findCachedView(R.id.next_play_option_icon) as ImageView).setImageDrawable(styledAttributes.getDrawableOrThrow(0))
        (findCachedView(R.id.next_play_option_name) as TextView).text = styledAttributes.getTextOrThrow(1)
        // The values have already been copied into the child views, so the TypedArray is returned
        // to the system once both reads are done.
        styledAttributes.recycle()
    }
}
