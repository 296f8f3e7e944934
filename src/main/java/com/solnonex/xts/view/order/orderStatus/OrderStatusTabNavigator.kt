/*
 * Callback the view model uses to deliver fetched orders.
 */
package com.solnonex.xts.view.order.orderStatus

import com.solnonex.xts.data.models.orderBook.Order

interface OrderStatusTabNavigator {

    fun responseOrderBook(orderBookResponse: List<Order>, refresh: Boolean)
}
