/*
 * Callbacks through which the add-watchlist screen gets results: group and script data from the
 * server and the local database, the outcome of adding a group, a group count, errors, and a
 * request to create a group.
 */
package com.solnonex.xts.view.marketWatch.add

import com.solnonex.xts.data.local.db.entity.GroupEntity
import com.solnonex.xts.data.local.db.entity.ScripEntity
import com.solnonex.xts.data.models.group.GroupLiveResponse
import com.solnonex.xts.data.models.group.GroupResponse
import com.solnonex.xts.data.models.group.SymbolLiveResponse

interface AddWatchListNavigator {

    fun responseGroupName(groupLiveResponse: GroupLiveResponse)

    fun responseScripByGroup(symbolLiveResponse: SymbolLiveResponse)

    fun responseScripByGroupIdLocalDB(scripsByGroup: List<ScripEntity>)

    /**
     * Gets the full list of groups together with one chosen group from it.
     */
    fun responseGroupNameLocalDB(allGroupNames: List<GroupEntity>,group: GroupEntity)

    fun responseAllGroupNameLocalDB(allGroupNames: List<GroupEntity>)

    fun responseAddGroupLocalDB(response: Boolean)

    /**
     * Returns the group name and description that were sent with the server's reply.
     */
    fun responseAddGroup(groupResponse: GroupResponse,groupName :String,groupDesc :String)

    fun responseGroupCount(count: Int)

    fun showError(message: String)

    fun createNewGroup()
}
