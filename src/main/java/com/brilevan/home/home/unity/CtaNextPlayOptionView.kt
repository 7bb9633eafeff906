/*
 * Draws a card with an icon and a name, both read once from XML attributes, plus a probability
 * line that setOption can fill or clear at any time. Its colour is picked from the option's odd.
 */
package com.brilevan.home.home.unity

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.res.getDrawableOrThrow
import androidx.core.content.res.getTextOrThrow
import com.brilevan.R
import com.brilevan.core.ui.extensions.getColor as getColorCompat
import com.brilevan.core.ui.extensions.setTextOrGone
import com.brilevan.home.games.nextplay.NextPlayOptionState

class CtaNextPlayOptionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CardView(context, attrs, 0) {

    init {
        inflate(context, R.layout.cta_next_play_option_view_internal, this)
        // The attribute array's order sets the indexes read below: 0 is android:src and 1 is
        // android:text; the OrThrow getters throw if the layout leaves either attribute out.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.src, android.R.attr.text), 0, 0)
        val icon = findViewById<ImageView>(R.id.cta_next_play_option_icon)
        icon.setImageDrawable(a.getDrawableOrThrow(0))
        val name = findViewById<TextView>(R.id.cta_next_play_option_name)
        name.text = a.getTextOrThrow(1)
        a.recycle()
    }

    fun setOption(option: NextPlayOptionState?) {
        val probability = findViewById<TextView>(R.id.cta_next_play_option_probability)
        // A null option passes null text here and falls into the black colour branch below.
        probability.setTextOrGone(option?.oddsText)
        // Bands: null or negative gives black, [0, 0.1) very low, [0.1, 0.2) low, [0.2, 0.5)
        // normal, [0.5, 1] good, above 1 black; for example 0.15 fails < 0.1 and passes < 0.2, so
        // it gets the low colour, and NaN fails every test and gets black.
        val color = when {
            option == null || option.odd < 0 -> R.color.black
            option.odd < 0.1 -> R.color.next_play_bet_probability_very_low
            option.odd < 0.2 -> R.color.next_play_bet_probability_low
            option.odd < 0.5 -> R.color.next_play_bet_probability_normal
            option.odd <= 1 -> R.color.next_play_bet_probability_good
            else -> R.color.black
        }
        probability.setTextColor(probability.context.getColorCompat(color))
    }
}
