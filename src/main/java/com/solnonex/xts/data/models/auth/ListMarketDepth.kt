/*
 * Wraps a market-depth response typed as Any, so it has no fixed structure.
 */
package com.solnonex.xts.data.models.auth

data class ListMarketDepth(
    val response: Any
)
