package com.solnonex.xts.data.models.notification

/**
 * One notification of the notification list, also the JSON kept in a stored notification's
 * metadata. The order fields are filled for tip notifications, which open the order screen.
 */
data class NotificationItem(
    val title: String,
    val date: String,
    val message: String,
    val action: String,
    val exchangeSegment: Int,
    val exchangeInstrumentID: String,
    val notificationType: String,
    val entryPrice: String,
    val selectedProduct: String,
    val profitTarget: String,
    val selectedOrder: String,
    val stopLoss: String
)
