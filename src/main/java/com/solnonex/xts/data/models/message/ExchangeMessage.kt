/*
 * Holds an exchange segment code and a source string, compared by value.
 */
package com.solnonex.xts.data.models.message

data class ExchangeMessage(
    val exchangeSegment: Int,
    val source: String
)
