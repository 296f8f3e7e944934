/*
 * Holds only a listener and exposes no observable state for its row.
 */
package com.solnonex.xts.view.marketWatch.add

class AddEmptyItemViewModel(private val mListener: AddEmptyItemViewModelListener) {

    interface AddEmptyItemViewModelListener {
    }

}
