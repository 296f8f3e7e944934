/*
 * Declares a single check for whether a network connection is currently available.
 */
package com.solnonex.xts.utils.network

interface NetworkMonitor {
    fun isConnected() : Boolean
}
