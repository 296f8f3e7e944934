/*
 * Response envelope with a Data list, untyped errors, a message text and a success flag.
 */
package com.solnonex.xts.data.models

data class StockwitsBaseresponse(
    val data: List<Data>,
    val errors: List<Any>,
    val message: String,
    val success: Boolean
)
