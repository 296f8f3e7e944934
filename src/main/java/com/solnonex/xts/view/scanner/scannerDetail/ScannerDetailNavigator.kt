/*
 * Callbacks a scanner detail view implements so its view model can drive the UI. They cover
 * navigation from a selected row, loading watchlist groups and adding scrips to them, live market
 * updates, delivery of scanner results, and messages and errors.
 */
package com.solnonex.xts.view.scanner.scannerDetail

import com.solnonex.xts.data.local.db.entity.GroupEntity
import com.solnonex.xts.data.local.db.entity.ScripEntity
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.group.Group
import com.solnonex.xts.data.models.group.GroupLiveResponse
import com.solnonex.xts.data.models.group.SymbolLiveResponse
import com.solnonex.xts.data.models.marketData.MarketData

interface ScannerDetailNavigator {

    fun setTimeStampToUI(time: String)

    /**
     * Each navigation method receives the selected row's GroupData, which carries its instrument
     * and market data.
     */
    fun navigateToQuote(groupData: AbstractExpandableDataProvider.Companion.GroupData)

    fun navigateToChart(groupData: AbstractExpandableDataProvider.Companion.GroupData)

    fun navigateToBuyScrip(groupData: AbstractExpandableDataProvider.Companion.GroupData)

    fun navigateToSellScrip(groupData: AbstractExpandableDataProvider.Companion.GroupData)

    fun addToWatchListScrip(groupData: AbstractExpandableDataProvider.Companion.GroupData)

    fun showToast(id : Int)

    fun groupDataFromDBForLoginUser(groupList : List<GroupEntity>)

    fun responseGroupName(groupLiveResponse: GroupLiveResponse)

    fun responseScripDetails(group: Group, symbolLiveResponse: SymbolLiveResponse,name: String)

    /**
     * Receives the scrip that was added, together with the group name picked in the watchlist
     * dialog.
     */
    fun scripAddedToGroup(scripEntity: ScripEntity,selectedWatchlistGroup : String)

    fun groupAddedToDBLoginUser()

    fun updateFromLiveData(marketDataModel : MarketData)

    fun noDataAvailable()

    /**
     * Delivers the provider built from the scanner result so the view can show its rows.
     */
    fun insertDataToScanner(scannerDetailDataProvider: ScannerDetailDataProvider)

    fun showError(errMessage: String)

    /**
     * This overload also takes a title, in addition to the message.
     */
    fun showError(title : String,errMessage: String)

    fun showMessage(id: Int, toastMessage: String)

}
