package com.solnonex.xts.view.referAndEarn.referralCode

import com.solnonex.xts.view.base.BaseViewModel

/**
 * Passes null for both the data manager and scheduler provider, so nothing here may rely on them.
 */
class ReferralCodeViewModel protected constructor() : BaseViewModel<Any>(null,null)
