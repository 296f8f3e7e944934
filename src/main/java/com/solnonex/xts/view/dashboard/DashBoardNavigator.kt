/*
 * Callbacks for the dashboard screen: errors, balance and order book results, hiding the loader,
 * and opening a live order's data.
 */
package com.solnonex.xts.view.dashboard

import com.solnonex.xts.data.models.balances.BalanceListResponse
import com.solnonex.xts.data.models.orderBook.Order

interface DashBoardNavigator {
    fun showError(description: String, code: String)
    fun showError(message: String)
    fun responseBalance(balanceListResponse: BalanceListResponse)
    fun hideLoader()
    fun navigateToLiveOrderBookData(order: Order)
    fun responseOrderBook(orders: List<Order>, isLive: Boolean)

}
