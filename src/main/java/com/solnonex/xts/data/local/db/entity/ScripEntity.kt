/*
 * Room table of scrips, each belonging to one group whose groupId must equal this row's group_Id.
 */
package com.solnonex.xts.data.local.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The foreign key makes SQLite reject a scrip whose group_Id matches no group, and removes all of
 * a group's scrips when that group is deleted. The index on group_Id keeps these lookups from
 * scanning the whole table.
 */
@Entity(
    foreignKeys = [ForeignKey(
        entity = GroupEntity::class,
        parentColumns = ["groupId"],
        childColumns = ["group_Id"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index(value = ["group_Id"])]

)
/**
 * scripId has no ColumnInfo, so its column keeps the property name.
 */
class ScripEntity (

    @PrimaryKey(autoGenerate = true)
    val scripId: Long,

    @ColumnInfo(name = "group_Id")
    val group_Id: Long,

    @ColumnInfo(name = "instrumentId")
    val instrumentId: Long,

    @ColumnInfo(name = "exchangeSegment")
    val exchangeSegment: Int,

    @ColumnInfo(name = "exchangeInstrumentID")
    val exchangeInstrumentID: Long,

    @ColumnInfo(name = "scripName")
    val scripName: String,

    @ColumnInfo(name = "scripIndex")
    val scripIndex: Long

)
