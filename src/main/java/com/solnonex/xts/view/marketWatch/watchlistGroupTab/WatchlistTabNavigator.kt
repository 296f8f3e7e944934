/*
 * Callback contract through which the watchlist tab view model returns results to its screen.
 * Results cover group and scrip data for logged-in and guest users, from the server or the local
 * database, together with toasts and errors. The logged-in and guest paths have separate methods
 * so the screen can handle each kind of response on its own.
 */
package com.solnonex.xts.view.marketWatch.watchlistGroupTab

import com.solnonex.xts.data.local.db.entity.GroupEntity
import com.solnonex.xts.data.local.db.entity.ScripEntity
import com.solnonex.xts.data.models.group.Group
import com.solnonex.xts.data.models.group.GroupLiveResponse
import com.solnonex.xts.data.models.group.GuestGroupResponse
import com.solnonex.xts.data.models.group.GuestGroupSymbolResponse
import com.solnonex.xts.data.models.group.SymbolLiveResponse
import com.solnonex.xts.data.models.search.Instrument

interface WatchlistTabNavigator {
    fun initAddScripView()
    fun showToast(type: Int, message: String?)
    fun responseGroupDataLoginUser(response: GroupLiveResponse)
    fun responseGroupDataGuestUser(response: GuestGroupResponse)

    /**
     * Live symbol data for one group arrives together with the instrument list that goes with it.
     */
    fun responseScripDetails(group: Group, response: SymbolLiveResponse, instrumentList: ArrayList<Instrument>)
    fun responseGuestScripDetails(group: Group,response: GuestGroupSymbolResponse)
    //res == number of group for user
    fun responseGroupCount(res : Int)
    fun groupDataFromDBForLoginUser(group : List<GroupEntity>)
    fun groupDataFromDBForGuestUser(group : List<GroupEntity>)
    fun groupAddedToDBLoginUser()
    fun groupAddedToDBGuestUser()
    /**
     * Scrips read from the local database for the given group entity.
     */
    fun responseScripByGroupIdLocalDB(scrip : List<ScripEntity>, group : GroupEntity)
    fun insertDataToWatchList()
    /**
     * Two overloads exist: this one carries an error type along with the message, and the next one
     * carries only the message.
     */
    fun showError(type:String,message:String)
    fun showError(message:String)
}
