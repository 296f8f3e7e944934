/*
 * Callbacks the order history screen implements to show errors or one entry's details.
 */
package com.solnonex.xts.view.order.history

import com.solnonex.xts.data.models.order.OrderHistory

interface OrderHistoryNavigator {

    fun showError(message: String)

    fun showError(message: String, code: String)

    fun orderHistoryDetails(orderHistory: OrderHistory)
}
