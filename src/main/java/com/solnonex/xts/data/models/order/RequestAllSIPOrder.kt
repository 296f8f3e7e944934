/*
 * Request body naming only the account whose SIP orders are wanted.
 */
package com.solnonex.xts.data.models.order

data class RequestAllSIPOrder(
    val accountID: String
)
