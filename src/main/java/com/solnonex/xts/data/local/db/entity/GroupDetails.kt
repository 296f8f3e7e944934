/*
 * Plain holder for one group's summary; only isDefault can change after construction.
 */
package com.solnonex.xts.data.local.db.entity

data class GroupDetails constructor(
     val groupName: String?,
     val groupId: Long?,
     val scripCount: Long?,
     var isDefault:Boolean,
     val isLoggedIn: Boolean,
     val isEditable: Boolean
)
