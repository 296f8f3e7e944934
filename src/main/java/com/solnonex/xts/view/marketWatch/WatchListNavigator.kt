/*
 * Declares the callbacks that watchlist logic uses to drive its screen. They cover opening trade,
 * chart, ladder and quote screens for a scrip, editing the list, applying live market data,
 * showing errors and reporting group loads and local deletions.
 */
package com.solnonex.xts.view.marketWatch

import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.group.GroupSymbolResponse
import com.solnonex.xts.data.models.marketData.MarketData

interface WatchListNavigator {
    fun navigateToBuyScrip(groupData: AbstractExpandableDataProvider.Companion.GroupData)
    fun navigateToSellScrip(groupData: AbstractExpandableDataProvider.Companion.GroupData)
    fun navigateToEditWatchlist()
    fun navigateToChart(groupData: AbstractExpandableDataProvider.Companion.GroupData)
    fun navigateToLadder(groupData: AbstractExpandableDataProvider.Companion.GroupData)
    fun navigateToQuote(groupData: AbstractExpandableDataProvider.Companion.GroupData)
    fun updateFromLiveData(marketData: MarketData)
    fun showError(message: String)
    fun showError(title: String, message: String)
    /**
     * These take the same group data as the buy and sell navigation calls.
     */
    fun isGsmAsmEnableBuy(groupData: AbstractExpandableDataProvider.Companion.GroupData)
    fun isGsmAsmEnableSell(groupData: AbstractExpandableDataProvider.Companion.GroupData)
    /**
     * data may be null, and groupPos tells the screen which group the result applies to, here and
     * in the deletion callback below.
     */
    fun responseGroupSymbol(data: GroupSymbolResponse?, type: String, from: String, groupPos: Int)
    fun responseDeleteScripFromLocalDB(success: Boolean, groupPos: Int)
}
