/*
 * Declares the callbacks that a day-position screen must implement. They cover square-off results,
 * live position and market updates, and the outcome of a conversion. They also deliver the loaded
 * list data or an empty state, navigation from a list row, and errors.
 */
package com.solnonex.xts.view.positionHolding.positions.dayPosition

import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.position.PositionList
import com.solnonex.xts.view.positionHolding.positions.PositionExpandableDataProvider

interface DayPositionNavigator {

    fun squareOffAllPositionResponse(response: String)

    fun navigateToSquareOffSuccess()

    fun navigateToSquareOffSelectiveSuccess()

    fun showToastSquareOff()

    fun navigateToLivePositionData(positionData: PositionList)

    fun updateFromLiveData(data: MarketData)

    fun convertPositionSuccess()

    fun convertPositionNotSuccess()

    fun insertDataToPosition(dataProvider: PositionExpandableDataProvider)

    fun showNoDataAvailable()

    /**
     * The row-level navigation callbacks take the group data item itself rather than an index into
     * the list.
     */
    fun navigateToChildPosition(item: AbstractExpandableDataProvider.Companion.GroupData)

    fun navigateToPositionDetails(item: AbstractExpandableDataProvider.Companion.GroupData)

    fun navigateToQuote(item: AbstractExpandableDataProvider.Companion.GroupData)

    fun navigateToConversion(item: AbstractExpandableDataProvider.Companion.GroupData)

    fun navigateToAddMoreScrip(item: AbstractExpandableDataProvider.Companion.GroupData)

    fun navigateToSellScrip(item: AbstractExpandableDataProvider.Companion.GroupData)

    /**
     * There are two showError overloads, both nullable, and an implementer must handle a null
     * message.
     */
    fun showError(error: String?, s: String?)

    fun showError(error: String?)
}
