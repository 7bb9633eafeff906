/*
 * Returns a tinted copy of a drawable and leaves the original as it was.
 */
package com.brilevan.core.ui.extensions

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

fun Drawable.tintDrawable(@ColorInt color: Int): Drawable? {
    // Mutating the new drawable keeps the tint off other drawables that share the constant state;
    // the result is null when there is no constant state.
    return constantState?.newDrawable()?.mutate()?.apply {
        DrawableCompat.setTint(this, color)
    }
}
