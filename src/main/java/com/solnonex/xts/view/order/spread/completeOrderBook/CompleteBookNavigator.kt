/*
 * Callbacks the view model and adapter make into the screen: loaded spread data, a tapped leg, and
 * error text.
 */
package com.solnonex.xts.view.order.spread.completeOrderBook

import com.solnonex.xts.data.models.orderBook.Leg
import com.solnonex.xts.data.models.orderBook.SpreadOrder

interface CompleteBookNavigator {
    fun spreadOrderData(spreadOrderList: SpreadOrder)
    fun navigateToOrderDetails(data: Leg)

    fun showError(Error: String)
}
