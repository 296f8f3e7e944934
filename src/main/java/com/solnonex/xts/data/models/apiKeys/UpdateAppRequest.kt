/*
 * Groups the fields of an app record, including nested catalogue, interActive and subscribeLimit
 * values and a trustedIP list. Unlike SubscribeLimit, it defines no Parcel support.
 */
package com.solnonex.xts.data.models.apiKeys

data class UpdateAppRequest(
    val appName: String,
    val appPassword: String,
    val appStatus: Int,
    val applicationType: Int,
    val catalogue: CreateCatalouge,
    val createBY: Int,
    val createOn: String,
    val description: String,
    val emailID: String,
    val interActive: InterActive,
    val modifyBy: Int,
    val modifyOn: String,
    val postBackUrl: String,
    val publicKey: String,
    val subscribeLimit: SubscribeLimit,
    val trustedIP: List<String>,
    val userAccessType: Boolean,
    val userID: String
)
