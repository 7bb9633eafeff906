/*
 * Marker interface that groups lifecycle observers and adds no members of its own.
 */
package com.brilevan.core.ui.lifecycle

import androidx.lifecycle.LifecycleObserver

interface LifecycleObserverGroup : LifecycleObserver
