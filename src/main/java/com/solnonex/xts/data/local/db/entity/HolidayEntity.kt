package com.solnonex.xts.data.local.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * isNextHoliday and isHeader have no ColumnInfo, but Room still stores them as columns named after
 * the properties.
 */
@Entity
class HolidayEntity(

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "holidayId")
    val holidayId: Long,

    @ColumnInfo(name = "date")
    val date: String,

    @ColumnInfo(name = "day")
    val day: String,

    @ColumnInfo(name = "description")
    val description: String,

    @ColumnInfo(name = "holidayType")
    val holidayType: String,

    var isNextHoliday: Boolean,

    val isHeader:Boolean

)
