/*
 * Response that holds code, description and type strings together with a list of Result entries.
 */
package com.solnonex.xts.data.models.order

data class ResponseTradeSymbol(
    val code: String,
    val description: String,
    val result: List<Result>,
    val type: String
)
