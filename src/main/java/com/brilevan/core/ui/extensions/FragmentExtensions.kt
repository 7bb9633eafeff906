/*
 * Provides fragment helpers for formatted strings and for removing a child fragment by id through
 * its FragmentManager.
 */
package com.brilevan.core.ui.extensions

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun Fragment.getFormattedString(@StringRes textRes: Int, vararg formatArgs: Any) = requireContext().getString(textRes, *formatArgs)

fun Fragment.removeChildFragment(fragmentId: Int) = childFragmentManager.removeFragment(fragmentId)

fun FragmentManager.removeFragment(fragmentId: Int) {
    this.findFragmentById(fragmentId)?.let {
        this.beginTransaction().also { transaction ->
            transaction.remove(it)
            // The commit does not throw after state has been saved, but the removal may then be
            // lost on restore; an id with no fragment does nothing.
            transaction.commitAllowingStateLoss()
        }
    }
}
