/*
 * Declares the callbacks through which place-order logic reports back to its screen: errors,
 * holding and MTF quantities, completed single or sliced orders, quotes, brokerage, margin, live
 * instrument and market updates, rejections and an exchange switch. Implementers only receive
 * results, and the interface holds no state and sets no call order.
 */
package com.solnonex.xts.view.order

import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.holdings.HoldingsList
import com.solnonex.xts.data.models.holdings.MtfPostionList
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.order.BasketOrderResponse
import com.solnonex.xts.data.models.order.BrokerageDeatils
import com.solnonex.xts.data.models.order.OrderStatus
import com.solnonex.xts.data.models.order.RequiredMarginPortfolioResponse
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.data.models.search.InstrumentLiveData
import java.text.ParseException
import java.util.ArrayList

interface PlaceOrderNavigator {
    fun showError(message: String)
    /**
     * This overload takes a separate title, while the one-argument form carries only the message.
     */
    fun showError(title: String, message: String)
    fun showHoldingAndMtfQuantity(
        holdingsData: ArrayList<HoldingsList>,
        mtfList: ArrayList<MtfPostionList>
    )

    fun navigateToCompleteOrder(
        message: String, orderStatus: OrderStatus
    )

    /**
     * This sliced variant receives a list of BasketOrderResponse results instead of a single
     * message string.
     */
    fun navigateToCompleteSliceOrder(
        message: List<BasketOrderResponse>, orderStatus: OrderStatus
    )

    fun responseGetInstrumentMarketDataQuotesValue(
        instrumentByIdResponse: InstrumentByIdResponse,
        marketData: MarketData
    )

    fun responseGetBrokerageCharges(brokerageDeatils: BrokerageDeatils)
    fun responseMargin(margin: RequiredMarginPortfolioResponse)
    fun updateFromInstrumentData(instrumentLiveData: InstrumentLiveData)
    /**
     * The annotation declares ParseException for Java callers, who must catch or declare it, but
     * Kotlin callers are not forced to. Both prices arrive as Int.
     */
    @Throws(ParseException::class)
    fun updateLabel(type: String, latestTradePriceLTP: Int, clickPrice: Int)
    fun updateFromLiveData(letestMarketData: MarketData)
    fun orderRejectedUpdate(order: Order, status: OrderStatus)
    fun showNSEAndBSESwitch(specialInstructionModel: DetailsModel)
}
