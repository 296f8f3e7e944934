/*
 * Request body naming only the user whose referrals are listed.
 */
package com.solnonex.xts.data.models.referAndEarn

data class RequestAllReferAndEarn(
    val userID: String
)
