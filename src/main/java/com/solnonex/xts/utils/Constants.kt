/*
 * Keeps the order type and product codes as plain strings, so screens compare them by value.
 */
package com.solnonex.xts.utils

/**
 * Order type and product codes as the order screens compare them.
 */
object Constants {
    const val MARKET = "Market"
    const val CO = "CO"
    const val BO = "BO"
    const val MIS = "MIS"
    const val NRML = "NRML"
}
