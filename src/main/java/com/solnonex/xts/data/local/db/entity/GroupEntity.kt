package com.solnonex.xts.data.local.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Deleting a group row also deletes every ScripEntity pointing at its groupId, through the
 * cascading foreign key.
 */
@Entity
class GroupEntity (

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "groupId")
    val groupId: Long,

    @ColumnInfo(name = "groupName")
    val groupName: String,

    @ColumnInfo(name = "isDefault")
    var isDefault:Boolean,

    @ColumnInfo(name = "isEditable")
    val isEditable: Boolean,

    @ColumnInfo(name = "isLoggedIn")
    val isLoggedIn: Boolean,

    @ColumnInfo(name = "isPredefinedGroup")
    val isPredefinedGroup: Boolean
)
