/*
 * Wraps Android's ConnectivityManager, offering a one-time check of the active network and an
 * Observable of connectivity changes. Each subscription registers its own network callback, which
 * emits WIFI or CONNECTED when a matching network becomes available and NO_CONNECTION when one is
 * lost. The wifi flag both limits the request to unmetered networks and picks which type an
 * available network reports. Disposing the subscription unregisters that callback.
 */
package com.brilevan.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class NetworkMonitor (
    app: Context
) {

    val connectivityManager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun isConnected(): Boolean {
        val connection = connectivityManager.getActiveNetworkInfo()
        // A null active network counts as disconnected; a network that is still connecting counts
        // as connected.
        return connection != null && connection.isConnectedOrConnecting
    }

    /**
     * Emits the network's state while subscribed; disposing unregisters the callback.
     */
    fun observeNetwork(wifi: Boolean): Observable<NetworkType> =
        Observable.create(NetworkStatusSource(this, wifi))

    private class NetworkStatusSource(
        private val monitor: NetworkMonitor,
        private val wifi: Boolean
    ) : ObservableOnSubscribe<NetworkMonitor.NetworkType> {

        override fun subscribe(emitter: ObservableEmitter<NetworkMonitor.NetworkType>) {
            // Held per subscription and unregistered when this emitter is cancelled.
            val callback = NetworkMonitor.ConnectivityCallback(emitter, wifi)
            val builder = NetworkRequest.Builder()
            if (wifi) {
                // The wifi test is the unmetered capability, so any unmetered network, not only
                // wifi, leads to WIFI.
                builder.addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
            }
            monitor.connectivityManager.registerNetworkCallback(builder.build(), callback)
            // Registering before setCancellable ties this callback's removal to disposal of this
            // subscription.
            emitter.setCancellable { monitor.connectivityManager.unregisterNetworkCallback(callback) }
        }
    }

    private class ConnectivityCallback(
        private val emitter: ObservableEmitter<NetworkMonitor.NetworkType>,
        private val wifi: Boolean
    ) : ConnectivityManager.NetworkCallback() {

        /**
         * Runs once for each matching network that comes up, so several networks give repeated
         * values; nothing is emitted at subscribe time.
         */
        override fun onAvailable(network: Network) {
            emitter.onNext(
                if (wifi)
                    NetworkMonitor.NetworkType.WIFI
                else
                    NetworkMonitor.NetworkType.CONNECTED)
        }

        override fun onLost(network: Network) {
            // The loss of any one matching network emits NO_CONNECTION, whether or not another
            // matching network is still available.
            emitter.onNext(NetworkMonitor.NetworkType.NO_CONNECTION)
        }
    }

    /**
     * WIFI comes only from wifi subscriptions and CONNECTED only from the others.
     */
    enum class NetworkType {
        WIFI, CONNECTED, NO_CONNECTION
    }

}
