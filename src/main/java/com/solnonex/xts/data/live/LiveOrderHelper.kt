/*
 * Declares the order-socket contract: connect and disconnect calls, a query-driven connect that
 * may yield no Socket, and one RxJava Observable per pushed event type. Orders, trades, positions,
 * trade conversions, GTT orders and rejections, alerts, news, admin and exchange messages,
 * auto-logout notices, PayIn and EdisCtclData events each arrive on their own stream, so
 * subscribers pick only the feeds they need.
 */
package com.solnonex.xts.data.live

import com.solnonex.xts.data.models.alert.AlertNotification
import com.solnonex.xts.data.models.message.MessageList
import com.solnonex.xts.data.models.news.NewsListItem
import com.solnonex.xts.data.models.notification.AdminNotification
import com.solnonex.xts.data.models.order.EdisCtclData
import com.solnonex.xts.data.models.order.PriceRange
import com.solnonex.xts.data.models.orderBook.GTTError
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.data.models.others.PayIn
import com.solnonex.xts.data.models.others.QueryLiveData
import com.solnonex.xts.data.models.position.PositionList
import com.solnonex.xts.data.models.position.TradeConversion
import com.solnonex.xts.data.models.tradeBook.TradeList
import io.reactivex.Observable
import io.socket.client.Socket

interface LiveOrderHelper {
    fun connectOrderSocket()
    fun disconnectOrderSocket()
    fun connectLiveOrderData(query: QueryLiveData):Socket?
    fun orderBookListener(): Observable<Order>
    /**
     * Each event carries a whole List of PriceRange rather than a single item.
     */
    fun orderAlertDataListener(): Observable<List<PriceRange>>
    fun socketAlertListener(): Observable<AlertNotification>
    fun tradeBookListener(): Observable<TradeList>
    fun positionDataListener(): Observable<PositionList>
    fun tradeConversionListener(): Observable<TradeConversion>
    fun socketNewsListener(): Observable<NewsListItem>
    fun gttOrderBookListener(): Observable<Order>
    fun gttOrderRejectionListener(): Observable<GTTError>
    fun adminNotificationListener(): Observable<AdminNotification>
    fun logoutAutoLiveOrder(): Observable<String>
    fun socketExchangeMessageListener():Observable<MessageList>
    fun edisCtclSocket():Observable<EdisCtclData>
    fun hdfcSocket():Observable<PayIn>
}
