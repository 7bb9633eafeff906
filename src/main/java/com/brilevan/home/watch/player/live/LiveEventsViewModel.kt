/*
 * Holds two one-shot events, play and exit, that carry no payload.
 */
package com.brilevan.home.watch.player.live

import com.brilevan.core.livedata.EventLiveData
import com.brilevan.core.ui.BaseViewModel

class LiveEventsViewModel : BaseViewModel() {
    val playEvent = EventLiveData<Unit>()
    val exitEvent = EventLiveData<Unit>()
}
