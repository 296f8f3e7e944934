/*
 * Reports whether the active network is connected, using the application context's
 * ConnectivityManager.
 */
package com.solnonex.xts.utils.network

import android.content.Context
import android.net.ConnectivityManager

/**
 * NetworkMonitor backed by the system's active network.
 */
class LiveNetworkMonitor(context: Context) : NetworkMonitor {
    private val connectivityManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * With no active network the call gives null, which == true turns into false.
     */
    @Suppress("DEPRECATION")
    override fun isConnected(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true
}
