/*
 * Mutable holder for a url, a count and a token string.
 */
package com.solnonex.xts.data.models.message

data class StockwitsInput(
    var url: String,
    var count: Int,
    var token: String
)
