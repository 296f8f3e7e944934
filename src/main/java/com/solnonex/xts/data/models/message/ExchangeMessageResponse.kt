/*
 * Wraps a read-only list of MessageList entries under a single property.
 */
package com.solnonex.xts.data.models.message

data class ExchangeMessageResponse(
        val messageList: List<MessageList>
)
