/*
 * View model for the order-confirmation screen, adding nothing to BaseViewModel, typed with Any.
 */
package com.solnonex.xts.view.order.complete

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class CompleteOrderViewModel(dataManager: DataManager,
                             schedulerProvider: SchedulerProvider
) : BaseViewModel<Any>(dataManager, schedulerProvider)
