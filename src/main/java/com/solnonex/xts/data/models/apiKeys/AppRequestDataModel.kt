/*
 * Bundles an application request's fields, including catalogue, trusted IPs and subscription
 * limit, as read-only properties.
 */
package com.solnonex.xts.data.models.apiKeys

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so every property type must be one it can write.
 */
@Parcelize
data class AppRequestDataModel(
    val appName: String,
    val appStatus: Int,
    val catalogue: CreateCatalouge,
    val createBy: Int,
    val createOn: String,
    val description:String,
    val emailID: String,
    val interActive: InterActive,
    val modifyBy: Int,
    val modifyOn: String,
    val trustedIP: List<String>,
    val userID: String,
    val subscribeLimit: SubscribeLimit
): Parcelable
