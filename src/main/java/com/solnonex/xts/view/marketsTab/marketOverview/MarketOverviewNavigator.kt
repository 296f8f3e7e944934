/*
 * Callbacks a market overview view model uses to push exchange status, incline/decline data, index
 * quotes, live quote updates, market closure and errors to its view.
 */
package com.solnonex.xts.view.marketsTab.marketOverview

import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.status.ExchangeStatusResponse

interface MarketOverviewNavigator {
    fun responseExchangeStatus(response: ExchangeStatusResponse)

    fun setInclineDeclineData()

    fun responseIndicesByExchange(indicesData: ArrayList<MarketData>)

     fun showError(message: String)

     fun showError(errorDesc: String, errorCode: String)
     fun marketClose()
    fun updateFromLiveData(marketData: MarketData)

}
