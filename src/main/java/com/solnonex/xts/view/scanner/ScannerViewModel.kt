/*
 * View model built by ScannerFragmentModule. It passes DataManager and SchedulerProvider to
 * BaseViewModel and holds four ScannerTypes lists, each starting empty, one per scanner category.
 */
package com.solnonex.xts.view.scanner

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.scanner.ScannerTypes
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class ScannerViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<Any>(dataManager, schedulerProvider) {

    var topGainersLosers: ArrayList<ScannerTypes> = ArrayList()
    var circuitBreaker: ArrayList<ScannerTypes> = ArrayList()
    var openEqualHighLow: ArrayList<ScannerTypes> = ArrayList()
    var intradayRecovery: ArrayList<ScannerTypes> = ArrayList()

}
