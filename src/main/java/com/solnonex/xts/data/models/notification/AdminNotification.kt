/*
 * Models one admin message, with its id, sender login, date, text, status flag, recipient list, an
 * all-users flag and a key.
 */
package com.solnonex.xts.data.models.notification

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class AdminNotification(
    val MessageId: Int,
    val LoginId: String,
    val MessageDate: String,
    @SerializedName("MessageText") val messageText: String,
    val MessageStatus: Boolean,
    val SendUserList: ArrayList<String>,
    val IsMessageForAllWebMobileUsers: Boolean,
    val Key: String
)
