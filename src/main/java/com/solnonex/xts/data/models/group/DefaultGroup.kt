/*
 * Identifies a group by userID, groupName and source, the same three String fields DeleteGroup
 * carries.
 */
package com.solnonex.xts.data.models.group

data class DefaultGroup(
    val userID: String,
    val groupName: String,
    val source: String
)
