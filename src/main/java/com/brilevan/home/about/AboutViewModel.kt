/*
 * Holds the About screen's config, analytics tracker and a fixed version name. It also holds two
 * events: AboutFragment observes them, and openUrl or the fragment itself fills them.
 */
package com.brilevan.home.about

import androidx.lifecycle.MutableLiveData
import com.brilevan.analytics.AnalyticsTracker
import com.brilevan.config.AppConfigs
import com.brilevan.core.livedata.SingleEvent
import com.brilevan.core.ui.BaseViewModel

class AboutViewModel(internal val appConfig: AppConfigs,
                     internal val analytics: AnalyticsTracker) : BaseViewModel() {

    companion object {

        /**
         * Only items listed here are logged on tap; for any other item the lookup returns null.
         */
        internal val eventNames = mapOf<AboutItem, String>(
                AboutItem.SHARE_APP to "share_app",
                AboutItem.COMMENTS to "comments"
        )
    }

    internal val openUrlEvent = MutableLiveData<SingleEvent<Pair<String, Int>>>()
    internal val navigateEvent = MutableLiveData<SingleEvent<Int>>()

    /**
     * Returned as a literal rather than read from the package info.
     */
    fun getVersionName() = "1.8.2-448"

    internal fun openUrl(url: String, titleRes: Int) {
        // The URL and the title resource id travel together so the tab can be titled when it
        // opens.
        openUrlEvent.value = SingleEvent(Pair(url, titleRes))
    }
}
