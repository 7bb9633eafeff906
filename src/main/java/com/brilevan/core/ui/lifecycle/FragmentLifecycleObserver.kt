package com.brilevan.core.ui.lifecycle

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleObserver

/**
 * Fragment callbacks that BaseFragment passes on; each does nothing unless a subclass overrides it.
 */
open class FragmentLifecycleObserver : LifecycleObserver {
    open fun onSaveInstanceState(outState: Bundle) {}

    open fun onViewCreated(view: View) {}

    open fun onActivityCreated() {}

    open fun onViewStateRestored(savedInstanceState: Bundle?) {}

    open fun onDestroyView() {}

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}
