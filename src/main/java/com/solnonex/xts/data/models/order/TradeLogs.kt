/*
 * Pairs an account ID with a source, both kept as plain strings.
 */
package com.solnonex.xts.data.models.order

data class TradeLogs(
    val accountID: String,
    val source: String
)
