/*
 * Immutable record of four string fields, compared field by field.
 */
package com.solnonex.xts.data.models.holdings

data class Holding(
    val accountID: String,
    val memberID: String,
    val productCode: String,
    val source: String
)
