/*
 * Holds one catalogue record that Room stores as a table row and that can travel between Android
 * components as a Parcelable. The string list, library links and subscribe limit are stored
 * through the converters named on each field.
 */
package com.solnonex.xts.data.models.apiKeys

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.solnonex.xts.data.local.db.BulletConvertor
import com.solnonex.xts.data.local.db.Convertor
import com.solnonex.xts.data.local.db.SubscribeLimitConvertor
import kotlinx.parcelize.Parcelize

/**
 * ID is the primary key, so records that share an ID map to the same stored row.
 */
@Parcelize
@Entity
data class Catalogue(
    @PrimaryKey
    var ID: Int,
    val apiDocLink: String,
    @TypeConverters(BulletConvertor::class)
    val bulletPoint: List<String>,
    val catalogueName: String,
    val catalogueType: String,
    val category: String,
    val description: String,
    @TypeConverters(Convertor::class)
    val libraryLink: List<LibraryLink>,
    val limit: Int,
    val price: Int,
    @TypeConverters(SubscribeLimitConvertor::class)
    val subscribeLimit: SubscribeLimit,
    val userID: String,
    val validForm: Long,
    val validTill: Long
) : Parcelable
