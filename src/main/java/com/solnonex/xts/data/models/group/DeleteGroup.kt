/*
 * Identifies a group by userID, groupName and source, matching DefaultGroup field for field, all
 * non-nullable.
 */
package com.solnonex.xts.data.models.group

data class DeleteGroup(
    val userID: String,
    val groupName: String,
    val source: String
)
