/*
 * A single shared IOException instance whose message reports that there is no Internet connection.
 */
package com.solnonex.xts.utils.network

import java.io.IOException

object NoNetworkException : IOException() {
    override val message: String?
        get() = "No Internet Connection"
}
