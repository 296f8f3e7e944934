/*
 * Exposes a trade notification for data binding. It pairs the NotificationEntity's type and
 * message text with TradeList details. The trade fields are typed String?, so null TradeList
 * values can be bound, and each field holds the value read at construction.
 */
package com.solnonex.xts.view.notification

import androidx.databinding.ObservableField
import com.solnonex.xts.data.local.db.entity.NotificationEntity
import com.solnonex.xts.data.models.tradeBook.TradeList

class NotificationItemTradeViewModel(mItem: NotificationEntity, tradeList: TradeList) {

    val notificationType: ObservableField<String> = ObservableField(mItem.notificationType)
    val broadcastMessage: ObservableField<String> = ObservableField(mItem.textMessage)

    val symbolName: ObservableField<String?> = ObservableField(tradeList.tradingSymbol)
    val orderQty: ObservableField<String?> = ObservableField(tradeList.quantity)
    val orderType: ObservableField<String?> = ObservableField(tradeList.orderType)
    val tradedQty: ObservableField<String?> = ObservableField(tradeList.filledQuantity)
    /**
     * tradedPrice reads executionPrice, just as tradedQty reads filledQuantity.
     */
    val tradedPrice: ObservableField<String?> = ObservableField(tradeList.executionPrice)
    val orderSide: ObservableField<String?> = ObservableField(tradeList.action)
    val orderValidity: ObservableField<String?> = ObservableField(tradeList.expiration)

}
