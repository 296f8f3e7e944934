/*
 * Callbacks from the indices view model to its screen: live updates, errors with or without a
 * message, and index lists per exchange.
 */
package com.solnonex.xts.view.marketsTab.indices

import com.solnonex.xts.data.models.marketData.MarketData

interface IndicesNavigator {

    fun updateFromLiveData(marketData: MarketData)

    fun showError(title: String, message: String)

    fun showError(title: String)

    fun responseIndicesByExchange(marketData: ArrayList<MarketData>)
}
