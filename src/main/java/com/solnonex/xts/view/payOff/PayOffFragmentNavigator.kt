/*
 * Callbacks that PayOffViewModel makes to its screen once a request finishes on the UI scheduler:
 * success results, live touchline updates and errors.
 */
package com.solnonex.xts.view.payOff

import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.order.BrokerageDeatils
import com.solnonex.xts.data.models.order.PlaceOrder
import com.solnonex.xts.data.models.order.RequiredMarginPortfolioResponse

interface PayOffFragmentNavigator {
    fun showError(errorMessage: String)
    /**
     * Used when a parsed server error carries a code, as in order placement, brokerage and margin
     * requests.
     */
    fun showError(errorMessage: String, errorCode: String)
    fun navigateToCompleteOrderResponse(instrument: PlaceOrder, orderID: String)


    fun responseDetailsModel(detailsModel: DetailsModel)
    fun responseGetBrokerageCharges(brokerageCharges: BrokerageDeatils)
    fun responseMargin(data: RequiredMarginPortfolioResponse)

    fun updateFromLiveData(tdData: MarketData)
}
