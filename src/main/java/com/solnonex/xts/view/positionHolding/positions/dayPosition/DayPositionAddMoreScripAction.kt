/*
 * Captures one position row's exchange segment, position data and group item so that a later
 * no-argument call can place a buy order for that row.
 */
package com.solnonex.xts.view.positionHolding.positions.dayPosition

import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.position.PositionList

class DayPositionAddMoreScripAction(private val fragment: DayPositionFragment, private val exchangeSegment: String,
                                    private val positionData: PositionList, private val item: AbstractExpandableDataProvider.Companion.GroupData) : () -> Unit {
    override fun invoke() {
        // Each call forwards the same captured values to the fragment.
        fragment.buyOrder(exchangeSegment, positionData, item)
    }
}
