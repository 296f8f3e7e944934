/*
 * Request values: a dynamic URL, a token and a count that accepts values of any type.
 */
package com.solnonex.xts.data.models

data class StockwitsRequest(
    val dynamicUrl: String,
    val count: Any,
    val Token: String
)
