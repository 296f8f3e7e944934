/*
 * Callbacks the view side implements for PositionSummaryViewModel: receiving expandable position
 * data and live market updates, opening a position's live details, showing an empty state, and
 * showing errors with or without a title.
 */
package com.solnonex.xts.view.positionSummary

import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.position.PositionList
import com.solnonex.xts.view.positionHolding.positions.PositionExpandableDataProvider

interface PositionSummaryNavigator {

    fun insertDataToPosition(positionExpandableItems: PositionExpandableDataProvider)

    fun updateFromLiveData(data: MarketData)

    fun navigateToLivePositionData(positionDetails: PositionList)

    fun showNoDataAvailable()

    fun showError(errorMessage: String)

    fun showError(title: String, errorMessage: String)
}
