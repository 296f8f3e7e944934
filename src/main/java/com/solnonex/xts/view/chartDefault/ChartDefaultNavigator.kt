package com.solnonex.xts.view.chartDefault

import com.solnonex.xts.data.models.instruments.OHLCResponse
import com.solnonex.xts.data.models.marketData.MarketData

/**
 * Callbacks from ChartDefaultViewModel to the native chart screen, delivered on the UI scheduler.
 */
interface ChartDefaultNavigator {
    fun showError(message: String)
    fun showError(message: String, code: String)
    fun updateCharts(ohlcResponse: OHLCResponse)
    fun updateFromLiveData(md: MarketData)
}
