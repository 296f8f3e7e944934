/*
 * Callbacks that SipViewModel calls on the ui scheduler to pass live market data, first instrument
 * quotes, order messages and errors to the SIP screen.
 */
package com.solnonex.xts.view.sipOrder

import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.InstrumentByIdResponse

interface SipNavigator {
    fun updateFromLiveData(data: MarketData)
    fun showError(message: String)
    fun responseGetInstrumentMarketDataQuotesValue(response: InstrumentByIdResponse, dataQuotes: MarketData)
    fun showError(description: String, code: String)
    fun showMessage(description: String, code: String)
}
