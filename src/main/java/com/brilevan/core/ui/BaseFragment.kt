/*
 * Base fragment that gives subclasses a Dagger-injected ViewModel factory, a navigation
 * controller, Glide requests and a main-thread Handler. A composite lifecycle observer is
 * registered in onCreate, and the view, activity-created, state and activity-result callbacks are
 * forwarded by hand to each of its observers after the superclass call. Rx subscriptions last
 * until onDestroy, posted work until onStop, and cached views until onDestroyView.
 */
package com.brilevan.core.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.brilevan.core.di.glide.GlideApp
import com.brilevan.core.di.glide.GlideRequests
import com.brilevan.core.ui.lifecycle.CompositeFragmentLifecycleObserver
import dagger.android.support.DaggerFragment
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

abstract class BaseFragment : DaggerFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Resolved on first read and then kept; that first read must happen while the fragment has a
     * view, or view!! throws.
     */
    open val navigator: NavController by lazy { view!!.findNavController() }

    private val lifecycleObserver = CompositeFragmentLifecycleObserver()

    protected val disposables = CompositeDisposable()

    val glideRequests: GlideRequests
        get() = GlideApp.with(this)

    val handler = Handler()

    private var viewCache: HashMap<Int, View?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(lifecycleObserver)
    }

    override fun onDestroy() {
        // Cleared in onDestroy rather than onDestroyView, so subscriptions outlive a recreated
        // view hierarchy.
        disposables.clear()

        super.onDestroy()
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        for (observer in lifecycleObserver.observers) {
            observer.onViewCreated(view)
        }
    }

    @CallSuper
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        for (observer in lifecycleObserver.observers) {
            observer.onActivityCreated()
        }
    }

    @CallSuper
    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        for (observer in lifecycleObserver.observers) {
            observer.onSaveInstanceState(outState)
        }
    }

    @CallSuper
    final override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        for (observer in lifecycleObserver.observers) {
            observer.onViewStateRestored(savedInstanceState)
        }
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()

        for (observer in lifecycleObserver.observers) {
            observer.onDestroyView()
        }

        // Cleared after the observers run, so a later view hierarchy never gets views from the
        // destroyed one.
        clearViewCache()
    }

    override fun onStop() {
        super.onStop()

        // Drops every pending callback on the handler, including those queued through post(), so
        // none of them runs after stop.
        handler.removeCallbacksAndMessages(null)
    }

    @CallSuper
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        for (observer in lifecycleObserver.observers) {
            observer.onActivityResult(requestCode, resultCode, data)
        }
    }

    protected fun post(runnable: () -> Unit) {
        handler.post(runnable)
    }

    open fun clearViewCache() {
        viewCache?.clear()
    }

    open fun findCachedView(@IdRes id: Int): View? {
        val viewCache = viewCache ?: HashMap<Int, View?>().also { this.viewCache = it }

        // Only non-null results are cached; with no view or an unknown id it returns null and
        // stores nothing.
        return viewCache[id] ?: view?.findViewById<View?>(id)?.also { viewCache[id] = it }
    }
}
