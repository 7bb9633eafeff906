package com.brilevan.core.ui.lifecycle

import androidx.lifecycle.c

/**
 * Adds no members of its own and only marks a type as a group of lifecycle observers.
 */
interface LifecycleObserverGroup : c
