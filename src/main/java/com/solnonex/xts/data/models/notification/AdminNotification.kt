package com.solnonex.xts.data.models.notification

import java.util.ArrayList

/**
 * Property names are capitalised as written, so default serializers read and write them with
 * exactly those key names.
 */
data class AdminNotification(
    val MessageId: Int,
    val LoginId: String,
    val MessageDate: String,
    val MessageText: String,
    val MessageStatus: Boolean,
    val SendUserList: ArrayList<String>,
    val IsMessageForAllWebMobileUsers: Boolean,
    val Key: String
)
