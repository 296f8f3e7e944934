/*
 * Provides PaymentViewModel by building it from the DataManager and SchedulerProvider taken from
 * the dependency graph.
 */
package com.solnonex.xts.view.fundTransfer.payin.payment

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import dagger.Provides

class PaymentFragmentModule {

    @Provides
    fun paymentViewModel(
        dataManager: DataManager, schedulerProvider: SchedulerProvider
    ): PaymentViewModel {
        return PaymentViewModel(dataManager, schedulerProvider )
    }

}
