package com.solnonex.xts.data.models.referAndEarn

/**
 * One referral row; referalStatus is 0 or 1 pending, 3 success, 4 rejected.
 */
data class ReferAndEarnDetail(
    val referalName: String?,
    val mobileNumber: String,
    val emailId: String,
    val referalStatus: Int
)
