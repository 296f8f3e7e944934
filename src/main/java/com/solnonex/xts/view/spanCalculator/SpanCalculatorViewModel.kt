/*
 * Adds nothing to BaseViewModel; the span calculator fragment uses it for loading state, with Any
 * as navigator type.
 */
package com.solnonex.xts.view.spanCalculator

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class SpanCalculatorViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<Any>(dataManager,schedulerProvider){
}
