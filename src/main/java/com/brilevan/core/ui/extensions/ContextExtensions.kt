/*
 * Resolves a color resource against this context's current theme through ResourcesCompat.
 */
package com.brilevan.core.ui.extensions

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat

fun Context.getColor(@ColorRes resId: Int) = ResourcesCompat.getColor(resources, resId, theme)
