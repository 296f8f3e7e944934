/*
 * Callbacks an order book screen implements: showing errors and toasts, opening details, history,
 * modify, cancel, chart or exit cover order screens for a chosen item, and taking cancel or exit
 * responses, a filtered provider and live market data.
 */
package com.solnonex.xts.view.order.orderBook

import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.order.ExitCoverOrderResponse
import com.solnonex.xts.data.models.order.OrderResponse
import com.solnonex.xts.data.models.orderBook.Order

interface OrderBookNavigator {
    fun showError(message: String)
    /**
     * Overload that adds a title to the plain message form.
     */
    fun showError(title : String, message: String)
    fun navigateToOrderDetails(data: AbstractExpandableDataProvider.Companion.GroupData)
    fun navigateTOExitCoverOrder(exitCoverOrderResponse: ExitCoverOrderResponse)
    fun navigateToOrderHistory(dataHistory: AbstractExpandableDataProvider.Companion.GroupData)
    fun navigateToModifyPlacedOrder(groupData: AbstractExpandableDataProvider.Companion.GroupData)
    fun navigateToCancelOrder(groupData: AbstractExpandableDataProvider.Companion.GroupData)
    /**
     * Takes a whole provider, so the receiver gets the group and child structure and not a flat
     * list.
     */
    fun insertFilterOrder(orderList: OrderBookDataExpandableProvider)
    fun navigateToChart(instrument: AbstractExpandableDataProvider.Companion.GroupData)
    fun navigateToLiveOrderBookData(order: Order)
    fun cancelOrderResponse(orderResponse: OrderResponse)
    /**
     * This cancel callback gets a plain string, unlike cancelOrderResponse which gets an
     * OrderResponse.
     */
    fun cancelSelectiveResponse(orderResponse: String)
    fun updateFromLiveData(marketData: MarketData)
    fun showToast(message: String)
    fun exitOrderResponse(orderResponse: OrderResponse)
    fun showFloatingBtn()
}
