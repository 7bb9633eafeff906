/*
 * Fetches remote configuration once, when the view model is created, and then tells the home
 * screen whether it may continue or must force an upgrade. Each path through the subscription sets
 * exactly one of the two single-use events.
 */
package com.brilevan.home

import androidx.lifecycle.MutableLiveData
import com.brilevan.config.AppConfigs
import com.brilevan.config.provider.ConfigProvider
import com.brilevan.core.livedata.SingleEvent
import com.brilevan.core.ui.BaseViewModel
import com.brilevan.util.extensions.subscribeIoMain
import com.google.firebase.perf.FirebasePerformance
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class HomeViewModel(configProvider: ConfigProvider, val appConfig: AppConfigs) :
        BaseViewModel() {

    companion object

    internal val upgradeCheckedEvent = MutableLiveData<SingleEvent<Unit>>()
    internal val forceUpgradeEvent = MutableLiveData<SingleEvent<Unit>>()

    init {
        // A fetch that fails or runs past 5 seconds is turned into a normal Unit result by
        // onErrorReturnItem. The upgrade check then still runs, using whatever values appConfig
        // already holds.
        configProvider.fetch()
                .timeout(5, TimeUnit.SECONDS, Schedulers.computation())
                .subscribeIoMain()
                .onErrorReturnItem(Unit)
                .subscribeBy(onError = {
                    upgradeCheckedEvent.value = SingleEvent(Unit)
                }, onSuccess = {
                    FirebasePerformance.getInstance().isPerformanceCollectionEnabled = appConfig.perfConfig.perfMonitoringEnabled
                    if (appConfig.uiConfig.shouldForceUpgrade(448)) {
                        // Only shouldForceUpgrade decides between the two events, after
                        // performance collection has been switched from the same config.
                        forceUpgradeEvent.value = SingleEvent(Unit)
                    } else {
                        upgradeCheckedEvent.value = SingleEvent(Unit)
                    }
                }).addTo(disposables)
    }

}
