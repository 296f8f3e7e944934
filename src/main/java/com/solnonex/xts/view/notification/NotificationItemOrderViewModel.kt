/*
 * Exposes an order notification for data binding. The type and message text come from the
 * NotificationEntity, and symbol, quantities, type, price, side and validity come from the Order.
 * Each field holds the value read at construction.
 */
package com.solnonex.xts.view.notification

import androidx.databinding.ObservableField
import com.solnonex.xts.data.local.db.entity.NotificationEntity
import com.solnonex.xts.data.models.orderBook.Order

class NotificationItemOrderViewModel(mItem: NotificationEntity, orderList: Order) {

    val notificationType: ObservableField<String> = ObservableField(mItem.notificationType)
    val broadcastMessage: ObservableField<String> = ObservableField(mItem.textMessage)

    val symbolName:ObservableField<String> = ObservableField(orderList.tradingSymbol)
    val orderQty:ObservableField<String> = ObservableField(orderList.quantity)
    val orderType:ObservableField<String> = ObservableField(orderList.orderType)
    /**
     * tradedQty reads filledQuantity, and orderPrice on the next line reads executionPrice.
     */
    val tradedQty:ObservableField<String> = ObservableField(orderList.filledQuantity)
    val orderPrice:ObservableField<String> = ObservableField(orderList.executionPrice)
    val orderSide:ObservableField<String> = ObservableField(orderList.action)
    val orderValidity:ObservableField<String> = ObservableField(orderList.expiration)

}
