/*
 * Callbacks that the view model and adapter invoke on the screen: two error forms, fetched spread
 * data, the cancel message, and row-click navigation.
 */
package com.solnonex.xts.view.order.spread.openOrderBook

import com.solnonex.xts.data.models.orderBook.Leg
import com.solnonex.xts.data.models.orderBook.SpreadOrder

interface  OpenOrderBookNavigator {
    fun showError(errorMsg : String)
    fun showError(errorMsg : String, errorCode : String)
    fun spreadOrderData(spreadOrder: SpreadOrder)
    fun spreadOrderDeleteMsh(msh : String)
    fun navigateToOrderDetails(orderSpread: Leg)
}
