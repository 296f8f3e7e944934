/*
 * Gives observers a Boolean for connectivity, and listens for network changes only while someone
 * observes.
 */
package com.solnonex.xts.utils.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData

/**
 * Connectivity as LiveData: true while a network is available, updated while it has observers.
 */
class ConnectionLiveData(context: Context) : LiveData<Boolean>() {
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val monitor = LiveNetworkMonitor(context)

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = postValue(true)
        // Rechecks the active network instead of posting false, so losing one network while
        // another is active keeps the value true.
        override fun onLost(network: Network) = postValue(monitor.isConnected())
    }

    override fun onActive() {
        // Without a network, onAvailable does not fire until one appears, so the current state is
        // posted first.
        postValue(monitor.isConnected())
        connectivityManager.registerDefaultNetworkCallback(callback)
    }

    /**
     * Unregisters the callback that onActive registered; LiveData calls the two in turn.
     */
    override fun onInactive() = connectivityManager.unregisterNetworkCallback(callback)
}
