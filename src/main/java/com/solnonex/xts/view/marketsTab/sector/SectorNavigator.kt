/*
 * Declares the callbacks the view model uses to hand live ticks, a loaded index list for a
 * segment, and error text to the screen.
 */
package com.solnonex.xts.view.marketsTab.sector

import com.solnonex.xts.data.models.marketData.MarketData

interface SectorNavigator {

    fun updateFromLiveData(marketData: MarketData)

    fun updateSector(isAll:Boolean,exchangeSegment: Int, marketList: ArrayList<MarketData>)

    fun showError(error: String?)

    fun showError(description: String?, code: String?)
}
