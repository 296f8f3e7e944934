/*
 * Every method returns Unit, so the view model only pushes results to the screen and reads nothing
 * back. Complete and modify replies share one shape: quantity and action as strings, the
 * PlaceOrder sent, and an order ID. A cancel instead passes the raw OrderResponse, its action and
 * an int flag.
 */
package com.solnonex.xts.view.ladder

import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.order.OrderResponse
import com.solnonex.xts.data.models.order.PlaceOrder
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.data.models.position.PositionList

/**
 * Callbacks from the ladder view model to its screen: order and square-off replies, positions,
 * live quotes and order-book updates, and errors.
 */
interface LadderNavigator {
    fun showError(message: String)
    /**
     * Overload that also carries a code string beside the message.
     */
    fun showError(message: String, code: String)
    fun navigateToCompleteOrderResponse(quantity: String, action: String, placeOrder: PlaceOrder, orderID: String)
    fun navigateToModifyOrderResponse(quantity: String, action: String, placeOrder: PlaceOrder, orderID: String)
    fun navigateToCancelOrderResponse(result: OrderResponse, orderAction: String, flag: Int)
    fun navigateToLiveOrderBookData(order: Order)
    fun navigateToPositionDataResponse(positionList: List<PositionList>)
    fun navigateToShowNoDataAvailableInPosition()
    fun navigateToSquareOffSuccessResponse()
    fun responseDetailsModel(detailsModel: DetailsModel)
    fun setLadderSteps()
    fun updateFromLiveData(marketData: MarketData)
}
