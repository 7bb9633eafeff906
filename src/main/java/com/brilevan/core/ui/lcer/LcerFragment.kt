/*
 * Drives a screen that switches between loading, content and error views from a view model's
 * stream of results. onCreateView builds the state view first, and a subclass must then call
 * bindViewModel, which observes the results and hooks the view's pull-to-refresh to the view
 * model's refresh. An empty result shows loading, an error is logged and shown as a network or
 * generic error, and a success goes to onData, which by default shows the content.
 */
package com.brilevan.core.ui.lcer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import timber.log.Timber
import com.brilevan.core.result.ResultEmpty
import com.brilevan.core.result.ResultError
import com.brilevan.core.result.ResultSuccess
import com.brilevan.core.ui.BaseFragment
import com.brilevan.core.ui.extensions.observeNonNull
import com.apollographql.apollo.exception.ApolloNetworkException

abstract class LcerFragment<VM : LcerViewModel2<T>, T : Any> : BaseFragment() {

    lateinit var viewModel: VM
        private set

    protected lateinit var lcerView: LceView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        lcerView = createLcerView(requireContext(), getContentLayoutId(), inflater)
        return lcerView
    }

    open fun createLcerView(
        context: Context,
        contentLayoutId: Int,
        inflater: LayoutInflater
    ): LceView = SwipeLcerView(requireContext(), contentLayoutId, inflater)

    protected abstract fun getContentLayoutId(): Int

    /**
     * Must run after onCreateView, because it reads viewLifecycleOwner and lcerView; until it
     * runs, viewModel is unset and refreshIfResumed would throw.
     */
    protected fun bindViewModel(viewModelToObserve: VM, refreshEnabled: Boolean = true) {
        this.viewModel = viewModelToObserve
        viewModel.results.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is ResultEmpty -> showLoading()
                is ResultError -> onError(it.error)
                is ResultSuccess -> onData(it.data)
            }
        }
        // Only a SwipeLcerView applies this; any other LceView from createLcerView ignores it.
        applyRefreshEnabled(refreshEnabled)
        viewModel.let { lcerView.refreshListener = it::refresh }
    }

    protected open fun showLoading(): Unit = lcerView.showLoading()
    protected open fun onData(data: T): Unit = showContent()
    protected open fun onError(error: Throwable) {
        Timber.e(error)
        // Apollo network failures get their own view; every other throwable falls back to the
        // generic error.
        when (error) {
            is ApolloNetworkException -> lcerView.showNetworkError()
            else -> lcerView.showGenericError()
        }
    }

    fun showContent() = lcerView.showContent()

    /**
     * In any state below RESUMED this does nothing.
     */
    fun refreshIfResumed() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            viewModel.refresh()
        }
    }

    protected fun applyRefreshEnabled(refreshEnabled: Boolean) {
        (lcerView as? SwipeLcerView)?.setRefreshEnabled(refreshEnabled)
    }
}
