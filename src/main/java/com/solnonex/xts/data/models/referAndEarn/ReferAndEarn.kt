package com.solnonex.xts.data.models.referAndEarn

/**
 * A referral to add; clientID is encrypted and operationType is "Add".
 */
data class ReferAndEarn(
    val referalName: String,
    val mobileNumber: String,
    val emailID: String,
    val clientID: String,
    val operationType: String
)
