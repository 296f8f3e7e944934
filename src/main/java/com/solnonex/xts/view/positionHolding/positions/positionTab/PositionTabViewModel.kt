/*
 * Holds the observable flags that the position tab fragment and its Day and Net pages share: which
 * page is showing, and for each page whether checkbox or autocomplete selection is on.
 */
package com.solnonex.xts.view.positionHolding.positions.positionTab

import androidx.databinding.ObservableBoolean
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class PositionTabViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<Any>(dataManager, schedulerProvider) {

    /**
     * Starts true, as the pager opens on the Day page; set false when the Net page is selected.
     * Bindings read it to tell Day from Net.
     */
    var isDayPositionTabSelected: ObservableBoolean = ObservableBoolean(true)
    /**
     * All four selection flags start false and change only through the setters below.
     */
    var isDayCheckboxSelection: ObservableBoolean = ObservableBoolean(false)
    var isDayAutoCompleteSelection: ObservableBoolean = ObservableBoolean(false)
    var isNetCheckboxSelection: ObservableBoolean = ObservableBoolean(false)
    var isNetAutoCompleteSelection: ObservableBoolean = ObservableBoolean(false)

    /**
     * The fragment calls this on tab selection, with true for position 0 (Day) and false for 1
     * (Net).
     */
    fun setDayPositionTabEnable(enable: Boolean) {
        isDayPositionTabSelected.set(enable)
    }

    /**
     * Returns the field itself rather than its value, so callers can bind to it or observe later
     * changes.
     */
    fun isNetCheckBoxEnable(): ObservableBoolean {
        return isNetCheckboxSelection;
    }

    fun setNetCheckBoxEnable(selection: Boolean) {
        isNetCheckboxSelection.set(selection)
    }
    fun setNetAutoCompleteEnable(enable: Boolean) {
        isNetAutoCompleteSelection.set(enable)
    }

    fun isDayCheckBoxEnable(): ObservableBoolean {
        return isDayCheckboxSelection;
    }

    fun setDayCheckBoxEnable(selection: Boolean) {
        isDayCheckboxSelection.set(selection)
    }

    fun setDayAutoCompleteEnable(enable: Boolean) {
        isDayAutoCompleteSelection.set(enable)
    }

}
