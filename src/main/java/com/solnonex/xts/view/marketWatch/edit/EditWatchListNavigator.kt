/*
 * Callback contract for the edit-watchlist screen: messages and errors, group and scrip lists read
 * from the local database, the expandable data provider to show, and deletion by group position.
 */
package com.solnonex.xts.view.marketWatch.edit

import com.solnonex.xts.data.local.db.entity.GroupEntity
import com.solnonex.xts.data.local.db.entity.ScripEntity

interface EditWatchListNavigator {
    fun showToast(messageId: Int, message: String?)
    fun showError(message: String)
    fun responseAllGroupNameLocalDB(groups: List<GroupEntity>)
    fun responseScripByGroupIdLocalDB(scrip: List<ScripEntity>?)
    fun responseGroupSymbol()
    fun insertDataToEditWatchList(dataProvider: EditWatchlistExpandableDataProvider)
    fun deleteScripFromGroup(groupPosition: Int)
}
