/*
 * Callback contract for the manage-watchlist screen. It covers messages and errors, live group
 * data for logged-in users, default-group results for login and guest users, deletion results
 * tagged with a row position, groups read from the local database, scrip counts per group, and a
 * request to create a new group.
 */
package com.solnonex.xts.view.marketWatch.manage

import com.solnonex.xts.data.local.db.entity.GroupEntity
import com.solnonex.xts.data.models.group.DefaultGroupResponse
import com.solnonex.xts.data.models.group.Group
import com.solnonex.xts.data.models.group.GroupLiveResponse
import com.solnonex.xts.data.models.group.GroupResponse
import com.solnonex.xts.data.models.group.SymbolLiveResponse

interface ManageWatchListNavigator {
    fun showToast(messageId: Int, message: String?)
    fun showError(message: String?)
    fun responseGroupDataLoginUser(response: GroupLiveResponse)
    fun responseDefaultGroupSelection(response:DefaultGroupResponse,loginId:String,groupName:String)
    fun responseDeleteLoginGroup(position:Int,response: GroupResponse)
    fun responseDefaultGuestGroupSelection()
    fun groupDataFromDBForLoginUser(groupList: MutableList<GroupEntity>)
    fun responseScripCount(group: Group, response : SymbolLiveResponse,defaultGroup:String)
    fun createNewGroup()
}
