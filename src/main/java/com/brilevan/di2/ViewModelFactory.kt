/*
 * Creates view models by looking up the requested class in an injected map of providers.
 */
package com.brilevan.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject
constructor(
        private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // getValue throws NoSuchElementException for a class with no map entry.
        val viewModel = viewModels.getValue(modelClass).get()
        // The cast is unchecked; it holds only while each key maps to a provider of that same
        // class.
        return viewModel as T
    }
}
