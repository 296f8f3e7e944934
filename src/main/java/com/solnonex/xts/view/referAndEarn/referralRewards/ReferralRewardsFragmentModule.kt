/*
 * Builds a ReferralRewardsViewModel by passing the given DataManager and SchedulerProvider
 * straight to its constructor.
 */
package com.solnonex.xts.view.referAndEarn.referralRewards

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider

class ReferralRewardsFragmentModule {

    fun redeemReferralRewardsViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): ReferralRewardsViewModel {
        return ReferralRewardsViewModel(dataManager, schedulerProvider)
    }
}
