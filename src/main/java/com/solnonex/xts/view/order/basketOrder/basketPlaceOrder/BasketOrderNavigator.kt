/*
 * Callbacks the basket order view model makes into its screen: live quote and instrument updates,
 * the first quote result, the picked date, the NSE/BSE exchange switch and moving on once a basket
 * is saved. updateLabel may throw ParseException, which the view model catches.
 */
package com.solnonex.xts.view.order.basketOrder.basketPlaceOrder

import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.data.models.search.InstrumentLiveData

import java.text.ParseException

interface BasketOrderNavigator {

    fun updateFromLiveData(marketData: MarketData?)
    fun updateFromInstrumentData(instrumentLiveData: InstrumentLiveData?)
    fun responseGetInstrumentMarketDataQuotesValue(instrumentByIdResponse: InstrumentByIdResponse , marketData: MarketData)
    @Throws(ParseException::class)
    fun updateLabel(day : String , month :Int , year: Int)
    fun showNSEAndBSESwitch(detailsModel: DetailsModel)
    fun moveToBasketScripPage()


}
