/*
 * Pairs an error flag with a MessageObj and an error message string.
 */
package com.solnonex.xts.data.models.order

data class BasketOrderResponse(val error: Boolean, val message: MessageObj, val errorMessage: String)
