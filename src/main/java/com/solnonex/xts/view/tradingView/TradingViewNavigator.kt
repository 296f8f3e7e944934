/*
 * Callbacks the view model uses to give the screen instrument details, live market-data updates
 * and error messages, with or without a code.
 */
package com.solnonex.xts.view.tradingView

import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.marketData.MarketData

interface TradingViewNavigator {
    fun setInstrumentData(detailsModel: DetailsModel)
    fun updateFromLiveData(marketDataPort: MarketData)
    fun showError(description: String, code: String)
    fun showError(description: String)
}
