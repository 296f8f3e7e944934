/*
 * View model for the payment screen with no members of its own, so it adds nothing to
 * BaseViewModel's behaviour.
 */
package com.solnonex.xts.view.fundTransfer.payin.payment

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class PaymentViewModel (
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<Any>(dataManager, schedulerProvider) {
}
