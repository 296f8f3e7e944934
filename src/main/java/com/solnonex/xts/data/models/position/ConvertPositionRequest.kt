/*
 * Carries the fields of a request to move targetQty of one instrument's position from
 * oldProductType to newProductType.
 */
package com.solnonex.xts.data.models.position

data class ConvertPositionRequest(
    val orderID: String,
    val source: String,
    val userID: String,
    val loginID: String,
    val exchangeSegment: String,
    val exchangeInstrumentID: Long,
    val oldProductType: String,
    val newProductType: String,
    val targetQty: Int,
    val isDayWise: Boolean
)
