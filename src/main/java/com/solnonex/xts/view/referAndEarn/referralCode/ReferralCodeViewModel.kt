package com.solnonex.xts.view.referAndEarn.referralCode

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

/**
 * Adds nothing to the base view model; it takes the data manager and scheduler provider like the
 * other referral screens.
 */
class ReferralCodeViewModel protected constructor(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<Any>(dataManager, schedulerProvider)
