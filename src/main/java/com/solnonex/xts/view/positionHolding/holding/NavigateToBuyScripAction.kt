/*
 * Wraps a buy request as a no-argument function so it can be stored and run later. Invoking it
 * calls the fragment's buyOrder with the exchange segment, holding and row item captured at
 * construction.
 */
package com.solnonex.xts.view.positionHolding.holding

import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.holdings.HoldingsList

class NavigateToBuyScripAction(
    private val holdingFragment: HoldingFragment,
    private val exchangeSegment: String,
    private val holdingData: HoldingsList,
    private val item : AbstractExpandableDataProvider.Companion.GroupData
) : () -> Unit {
    override operator fun invoke() {
        holdingFragment.buyOrder(exchangeSegment,holdingData,item )
    }
}
