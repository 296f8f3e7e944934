/*
 * Immutable record of a base URL, a token and an enabled flag.
 */
package com.solnonex.xts.data.models.others

data class Stockwits(
    val baseUrl: String,
    val token: String,
    val isStockwitsEnabled: Boolean
)
