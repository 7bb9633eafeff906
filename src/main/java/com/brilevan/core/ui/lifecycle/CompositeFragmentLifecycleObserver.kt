/*
 * Holds a list of fragment lifecycle observers as a single lifecycle observer group.
 */
package com.brilevan.core.ui.lifecycle

/**
 * Composite of [FragmentLifecycleObserver]s
 */
internal class CompositeFragmentLifecycleObserver : LifecycleObserverGroup {

    var observers: List<FragmentLifecycleObserver> = mutableListOf()
}
