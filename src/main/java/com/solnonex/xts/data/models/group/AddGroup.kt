/*
 * Carries the user, group name and source for a new group; isDefault is an Int, not a Boolean.
 */
package com.solnonex.xts.data.models.group

data class AddGroup(
    val userID: String,
    val groupName: String,
    val source: String,
    val isDefault: Int
)
