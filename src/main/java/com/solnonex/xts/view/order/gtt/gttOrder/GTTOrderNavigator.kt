/*
 * Callbacks the GTT order view model uses to reach its screen: quote and instrument data, live
 * market updates, completion messages, errors and an exchange-switch request.
 */
package com.solnonex.xts.view.order.gtt.gttOrder

import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.data.models.search.InstrumentLiveData

interface GTTOrderNavigator {
    fun responseGetInstrumentMarketDataQuotesValue(instrumentByIdResponse: InstrumentByIdResponse, marketData: MarketData)
    /**
     * The message is presumably shown through BottomDialogCompleteOrder.
     */
    fun navigateToCompleteOrder(message: String)
    fun updateFromInstrumentData(instrumentLiveData: InstrumentLiveData)
    fun updateFromLiveData(prt_market_data_io: MarketData)
    fun showError(title: String, message: String)
    fun showNSEAndBSESwitch(result: DetailsModel)
}
