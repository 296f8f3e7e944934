/*
 * Room table of notifications, each tagged with a userId and carrying trade fields such as entry
 * price, profit target and stop loss as strings. exchangeSegment is an Int and isRead is stored as
 * an Int, not a Boolean.
 */
package com.solnonex.xts.data.local.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class NotificationEntity (

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "notificationID")
    var notificationID: Long,
    @ColumnInfo(name = "notificationType")
    val notificationType: String,

    @ColumnInfo(name = "textMessage")
    val textMessage: String,

    @ColumnInfo(name = "dateTime")
    val dateTime: String,

    @ColumnInfo(name = "metadata")
    val metadata: String,

    @ColumnInfo(name = "userId")
    val userId: String,


    @ColumnInfo(name = "action")
    val action: String,

    @ColumnInfo(name = "exchangeSegment")
    val exchangeSegment: Int,

    @ColumnInfo(name = "exchangeInstrumentId")
    val exchangeInstrumentId: String,

    @ColumnInfo(name = "entryPrice")
    val entryPrice: String,

    @ColumnInfo(name = "selectedProduct")
    val selectedProduct: String,

    @ColumnInfo(name = "profitTarget")
    val profitTarget: String,

    @ColumnInfo(name = "selectedOrder")
    val selectedOrder: String,

    @ColumnInfo(name = "stopLoss")
    val stopLoss: String,

    @ColumnInfo(name = "isRead")
    val isRead: Int

)
