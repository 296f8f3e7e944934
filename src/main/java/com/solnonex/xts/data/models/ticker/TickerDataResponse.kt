/*
 * Wraps an untyped index list, whose elements callers must cast before use.
 */
package com.solnonex.xts.data.models.ticker

data class TickerDataResponse(
    val indexData: List<Any>
)
