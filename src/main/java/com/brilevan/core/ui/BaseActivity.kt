/*
 * Base activity that receives a Dagger-injected ViewModel factory and ends its Rx subscriptions
 * and pending Handler callbacks in onDestroy, before the superclass call. Back presses and view
 * lookups by id get custom handling.
 */
package com.brilevan.core.ui

import android.os.Handler
import android.view.View
import androidx.annotation.IdRes
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

abstract class BaseActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val backPressedHandlers = ArrayList<() -> Boolean>()

    protected val disposables = CompositeDisposable()

    private val handler = Handler()

    private var viewCache: HashMap<Int, View?>? = null

    override fun onDestroy() {
        disposables.clear()
        handler.removeCallbacksAndMessages(null)

        super.onDestroy()
    }

    override fun onBackPressed() {
        // Handlers run in list order; the first one returning true consumes the press, otherwise
        // the default back behavior runs.
        for (backPressedHandler in backPressedHandlers) {
            val handled = backPressedHandler()
            if (handled) {
                return
            }
        }

        super.onBackPressed()
    }

    open fun findCachedView(@IdRes id: Int): View? {
        val viewCache = viewCache ?: HashMap<Int, View?>().also { this.viewCache = it }

        // A stored null counts as a miss, so an absent id is looked up again on every call.
        return viewCache[id] ?: findViewById<View?>(id).also { viewCache[id] = it }
    }
}
