/*
 * Builds a BrokerSubscriptionViewModel by passing a DataManager and SchedulerProvider straight to
 * its constructor; it keeps no state.
 */
package com.solnonex.xts.view.brokerSubscription

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider

class BrokerSubscriptionModule{
    fun brokerSubscriptionViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): BrokerSubscriptionViewModel{
        return BrokerSubscriptionViewModel(dataManager,schedulerProvider)
    }
}
