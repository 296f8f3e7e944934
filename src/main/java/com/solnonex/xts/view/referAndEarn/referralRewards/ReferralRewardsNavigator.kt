/*
 * Callbacks through which ReferralRewardsViewModel reports errors and referral status counts back
 * to its screen.
 */
package com.solnonex.xts.view.referAndEarn.referralRewards

interface ReferralRewardsNavigator {
    fun showError(error: String)

    fun showError(error: String, code : String)


    fun updateCount(
        successCount: String,
        pendingCount : String,
        rejectedCount : String,
        totalEarn: String)
}
