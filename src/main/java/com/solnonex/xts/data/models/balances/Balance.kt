/*
 * Holds a user ID, an account ID and a source string as value data.
 */
package com.solnonex.xts.data.models.balances

data class Balance(
    val userID: String,
    val accountID: String,
    val source: String
)
