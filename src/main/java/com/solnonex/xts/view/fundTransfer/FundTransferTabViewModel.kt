/*
 * A view model for the fund-transfer tabs that adds nothing to BaseViewModel and uses Any as its
 * navigator type.
 */
package com.solnonex.xts.view.fundTransfer

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class FundTransferTabViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<Any>(dataManager, schedulerProvider)
