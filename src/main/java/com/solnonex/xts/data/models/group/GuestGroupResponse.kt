/*
 * Same shape as GroupLiveResponse: one groupList of Group entries.
 */
package com.solnonex.xts.data.models.group

data class GuestGroupResponse(
    val groupList: List<Group>
)
