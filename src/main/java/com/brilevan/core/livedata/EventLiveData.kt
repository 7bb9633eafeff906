/*
 * A MediatorLiveData whose values are SingleEvent wrappers around T.
 */
package com.brilevan.core.livedata

import androidx.lifecycle.MediatorLiveData

class EventLiveData<T> : MediatorLiveData<SingleEvent<T>>()
