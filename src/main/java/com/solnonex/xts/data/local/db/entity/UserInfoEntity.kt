package com.solnonex.xts.data.local.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Inserting a second row with an existing userId conflicts on the primary key.
 */
@Entity
class UserInfoEntity (

    @PrimaryKey
    @ColumnInfo(name = "userId")
    val userId: String,

    @ColumnInfo(name = "clientName")
    val clientName: String,

    @ColumnInfo(name = "authenticationType")
    val authenticationType: Int,

    @ColumnInfo(name = "authSubType")
    val authSubType: Int
)
