/*
 * Callbacks through which ChartIQViewModel delivers live market data, instrument details and
 * errors, the last as description plus code or one message.
 */
package com.solnonex.xts.view.chartIQ

import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.marketData.MarketData

interface ChartIQNavigator {

    fun updateFromLiveData(marketData: MarketData)
    fun showError(description: String, code: String)
    fun showError(message: String)
    fun responseDetailsModel(detailsModel: DetailsModel)
}
