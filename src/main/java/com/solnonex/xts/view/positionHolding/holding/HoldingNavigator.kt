/*
 * Lists the calls the holding view model makes back to its screen. These cover messages and
 * errors, delivering built holding data and totals, live market updates, watchlist group results,
 * and navigation to buy, sell, details or quote for a row.
 */
package com.solnonex.xts.view.positionHolding.holding

import com.solnonex.xts.data.local.db.entity.GroupEntity
import com.solnonex.xts.data.local.db.entity.ScripEntity
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.marketData.MarketData

/*
* Callback used for communication between the holding screen and its
* view model
* */
interface HoldingNavigator {

    fun showNoDataAvailable()

    fun showToast(message: String)

    fun showToast(resId: Int)

    fun showError(message: String)

    /**
     * The message may be null; only the title is required.
     */
    fun showError(title:String, message: String?)

    fun insertDataToHolding(dataProvider: HoldingExpandableDataProvider)

    fun showMessage(type: Int, message: String)

    fun updateFromLiveData(data: MarketData)

    fun totalHolding(totalHolding: Int)

    /**
     * Reports a scrip saved to a group, together with its close price as a string.
     */
    fun scripAddedToGroup(scripModel: ScripEntity, closePrice: String)

    /**
     * Delivers the group entities loaded for the logged-in user.
     */
    fun groupDataFromDBForLoginUser(groupEntityList: MutableList<GroupEntity>)

    fun navigateToBuyScrip(item: AbstractExpandableDataProvider.Companion.GroupData)

    fun navigateToSellScrip(item: AbstractExpandableDataProvider.Companion.GroupData)

    fun navigateToDetails(item: AbstractExpandableDataProvider.Companion.GroupData)

    fun navigateToQuote(item: AbstractExpandableDataProvider.Companion.GroupData)
}
