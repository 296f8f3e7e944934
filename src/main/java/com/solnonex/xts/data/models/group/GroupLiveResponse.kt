/*
 * Wraps a list of Group entries under the groupList field.
 */
package com.solnonex.xts.data.models.group

data class GroupLiveResponse(
    val groupList: List<Group>
)
