/*
 * Callbacks through which child-position logic drives its view. The view shows empty and error
 * states and navigates to quote, add, sell, conversion or detail screens for a GroupData item. It
 * also reports conversion and square-off outcomes, receives a built data provider and applies live
 * position or market data.
 */
package com.solnonex.xts.view.positionHolding.positions.childPosition

import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.position.PositionList

interface ChildPositionsNavigator {

    fun showNoDataAvailable()

    fun navigateToQuote(item: AbstractExpandableDataProvider.Companion.GroupData)

    fun navigateToAddMoreScrip(item: AbstractExpandableDataProvider.Companion.GroupData)

    fun navigateToSellScrip(item: AbstractExpandableDataProvider.Companion.GroupData)

    fun navigateToConversion(item: AbstractExpandableDataProvider.Companion.GroupData)

    fun navigateToPositionDetails(item: AbstractExpandableDataProvider.Companion.GroupData)

    fun navigateToLivePositionData(list: PositionList)

    fun convertPositionSuccess()

    fun convertPositionNotSuccess()

    fun showError(error: String)

    fun navigateToSquareOffSuccess()

    fun showToastSquareOff()

    /**
     * Overload of the single-string showError that takes a separate title and body.
     */
    fun showError(title: String, body: String)

    fun insertDataToPosition(data: ChildPositionExpandableDataProvider)

    fun updateFromLiveData(marketData: MarketData)

}
