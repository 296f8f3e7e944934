/*
 * Declares a view model that only passes the data manager and scheduler provider to BaseViewModel
 * and adds no members.
 */
package com.solnonex.xts.view.marketsTab.newsStockwitch

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class StockwitsTabViewModel(dataManager: DataManager,
                       schedulerProvider: SchedulerProvider) : BaseViewModel<Any>(dataManager, schedulerProvider){
}
