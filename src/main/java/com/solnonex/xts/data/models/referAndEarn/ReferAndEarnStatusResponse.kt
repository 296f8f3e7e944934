/*
 * Server reply carrying the referral rows, each a ReferAndEarnDetail.
 */
package com.solnonex.xts.data.models.referAndEarn

data class ReferAndEarnStatusResponse(
    val referAndEarnList: List<ReferAndEarnDetail>
)
