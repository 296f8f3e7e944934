/*
 * Declares callbacks for the indices screen: delivering a loaded list, applying a live update,
 * showing errors or toasts, and opening an entry's details.
 */
package com.solnonex.xts.view.marketsTab.indices.indian

import com.solnonex.xts.data.models.marketData.MarketData

interface IndianIndicesNavigator {

    fun responseIndicesByExchange(indicesList:ArrayList<MarketData>)
    fun updateFromLiveData(marketData:MarketData)
    fun showError(msg: String)
    fun showXTSToast(msg: String)
    fun navigateToDetails(marketData: MarketData)
}
