package com.brilevan.core.ui.lifecycle

import android.os.Bundle
import android.view.View
import androidx.lifecycle.c

/**
 * Both hooks live on the companion object, so subclasses cannot override them and each call does
 * nothing.
 */
open class FragmentLifecycleObserver : c {
    companion object {
        fun saveInstanceState(outState: Bundle) {}

        fun onViewCreated(view: View) {}
    }
}
