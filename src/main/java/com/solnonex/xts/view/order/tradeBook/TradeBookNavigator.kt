/*
 * Contract through which trade book logic reaches its screen. Navigation and position conversion
 * each take the chosen group. Conversion then reports success or failure. Errors are shown with or
 * without a detail string. A built data provider is handed over for display, or an empty state is
 * shown instead. Live market data and order events are pushed in as they arrive.
 */
package com.solnonex.xts.view.order.tradeBook

import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.orderBook.Order

interface TradeBookNavigator {

    fun navigateToOrderDetails(tradeOrder: AbstractExpandableDataProvider.Companion.GroupData)

    fun navigateToChart(tradeOrder: AbstractExpandableDataProvider.Companion.GroupData)

    fun navigateToSellScrip(tradeOrder: AbstractExpandableDataProvider.Companion.GroupData)

    fun navigateToAddMoreScrip(tradeOrder: AbstractExpandableDataProvider.Companion.GroupData)

    fun positionConversion(tradeOrder: AbstractExpandableDataProvider.Companion.GroupData)
    fun convertPositionSuccess()
    fun convertPositionNotSuccess()

    fun showError(message: String, error: String)
    fun showError(message: String)

    /**
     * Receives a fully built provider whose groups are ready to be displayed.
     */
    fun insertFilterOrder(mDataProvider: ExpandableTradeBookDataProvider)
    fun showNoDataAvailable()

    fun updateFromLiveData(event: MarketData)
    fun updateFromLiveData(event: Order)
}
