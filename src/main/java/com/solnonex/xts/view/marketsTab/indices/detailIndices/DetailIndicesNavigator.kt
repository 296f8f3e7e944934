/*
 * Callbacks for showing an error with or without a title, applying a MarketData update, receiving
 * three counts, showing an empty state, and inserting into the watch list.
 */
package com.solnonex.xts.view.marketsTab.indices.detailIndices

import com.solnonex.xts.data.models.marketData.MarketData

interface  DetailIndicesNavigator {
    fun showError(message: String)
    fun showError(title: String, message: String)
    fun updateFromLiveData(marketData: MarketData)
    fun setInclineDeclineData(Syms: Int, Declines: Int, Unchanged: Int)
    fun showNoDataAvailable()
    fun insertDataToWatchList()

}
