/*
 * Wraps a list of referral code entries whose element type is left as Any.
 */
package com.solnonex.xts.data.models.referAndEarn.referralCode

data class ReferralCodeResponse(
    val referralCode: List<Any>
)
