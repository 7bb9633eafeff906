package com.brilevan.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import io.reactivex.c.a_2
import io.reactivex.m
import io.reactivex.n

class NetworkMonitor (
    app: Context
) {

    private val connectivityManager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Only one callback is held, so a second subscription replaces the first one's reference.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    fun isConnected(): Boolean {
        val connection = connectivityManager.getActiveNetworkInfo()
        // Counts a network that is still connecting as connected.
        return connection != null && connection.isConnectedOrConnecting
    }

    private class NetworkStatusSource(
        private val monitor: NetworkMonitor,
        private val wifi: Boolean
    ) : n<NetworkMonitor.NetworkType> {

        override fun a(emitter: m<NetworkMonitor.NetworkType>) {
            // Stored on the monitor so the unregister action can find it later.
            monitor.networkCallback = NetworkMonitor.ConnectivityCallback(emitter, wifi)
            val builder = NetworkRequest.Builder()
            if (wifi) {
                // In wifi mode the request needs an unmetered network, and matches report WIFI.
                builder.addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
            }
            monitor.connectivityManager.registerNetworkCallback(builder.build(), monitor.networkCallback!!)
        }
    }

    private class UnregisterCallbackAction(
        private val monitor: NetworkMonitor
    ) : a_2 {

        /**
         * Failures are swallowed, including the NPE thrown when no callback was registered.
         */
        override fun a() {
            try {
                monitor.connectivityManager.unregisterNetworkCallback(monitor.networkCallback!!)
            } catch (ignore: Throwable) {
            }
        }
    }

    private class ConnectivityCallback(
        private val emitter: m<NetworkMonitor.NetworkType>,
        private val wifi: Boolean
    ) : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            emitter.a(
                if (wifi)
                    NetworkMonitor.NetworkType.WIFI
                else
                    NetworkMonitor.NetworkType.CONNECTED)
        }

        /**
         * Each loss emits NO_CONNECTION, even when some other network is still up.
         */
        override fun onLost(network: Network) {
            emitter.a(NetworkMonitor.NetworkType.NO_CONNECTION)
        }
    }

    enum class NetworkType {
        WIFI, CONNECTED, NO_CONNECTION
    }

}
