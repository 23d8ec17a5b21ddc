/*
 * Reads connectivity from ConnectivityManager on every call and keeps no state. No active network
 * means offline, and an active network counts as connected only while the platform still reports
 * capabilities for it, whatever those capabilities are.
 */
package org.valnoria.mobile.network

import android.net.ConnectivityManager
import javax.inject.Inject

/**
 * Tells whether the device can reach the network right now, so callers can skip a request (and
 * report a [org.valnoria.mobile.ext.NetworkDisconnectedException]) instead of waiting for it to fail.
 */
class NetworkUtil @Inject constructor(
    private val connectivityManager: ConnectivityManager
) {

    /**
     * True when the device has an active network. The answer is read fresh on every call, so it
     * follows the device going on and off line.
     */
    fun isConnected(): Boolean {
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        // A network that has just gone away no longer has capabilities.
        return connectivityManager.getNetworkCapabilities(activeNetwork) != null
    }
}
