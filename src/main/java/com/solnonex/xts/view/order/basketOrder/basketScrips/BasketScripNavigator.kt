/*
 * Callbacks a basket scrip screen implements to receive results: errors, required margin,
 * brokerage charges, details, a refreshed basket list and completed orders. It also receives
 * cancel and modify requests for a single basket entry, which the adapter raises from its row
 * dialog.
 */
package com.solnonex.xts.view.order.basketOrder.basketScrips

import com.solnonex.xts.data.models.basket.BasketData
import com.solnonex.xts.data.models.basket.BasketListItem
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.order.BasketOrderResponse
import com.solnonex.xts.data.models.order.BrokerageDeatils
import com.solnonex.xts.data.models.order.Orders
import com.solnonex.xts.data.models.order.RequiredMarginPortfolioResponse

interface BasketScripNavigator {
    fun showError(message: String)
    fun responseMargin(data: RequiredMarginPortfolioResponse)
    fun responseGetBrokerageCharges(data: BrokerageDeatils)
    fun responseDetailsModel(data: DetailsModel)
    fun updateBasketData(data: ArrayList<BasketListItem>)
    fun navigateToCompleteOrder(data: List<BasketOrderResponse>, msg: Orders)
    /**
     * Overload that carries a client ID alongside the error message.
     */
    fun showError(message: String, clientID: String)
    fun navigateToCancelOrder(data: BasketData)
    fun navigateToModifyOrder(data: BasketData)
}
