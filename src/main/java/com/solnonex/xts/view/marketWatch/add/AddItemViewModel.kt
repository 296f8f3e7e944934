/*
 * Wraps one watchlist group entry for the add-list row, copying the instrument's display name,
 * series and exchange segment into observable fields once, at construction. Later changes to the
 * entry do not reach these fields.
 */
package com.solnonex.xts.view.marketWatch.add

import androidx.databinding.ObservableField

import com.solnonex.xts.view.marketWatch.edit.EditWatchlistExpandableDataProvider

class AddItemViewModel(private val mManage: EditWatchlistExpandableDataProvider.Companion.ConcreteGroupData, private val mListener: AddItemViewModelListener) {

    val symbol: ObservableField<String> = ObservableField<String>(mManage.instrumentData?.displayName)
    val sector: ObservableField<String> = ObservableField<String>(mManage.instrumentData?.series)
    /**
     * If instrumentData is null, toString on the null value gives the text "null", while the two
     * fields above hold null.
     */
    val exchange : ObservableField<String> = ObservableField(mManage.instrumentData?.exchangeSegment.toString())

    interface AddItemViewModelListener {
    }
}
