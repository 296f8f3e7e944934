/*
 * Item view model for an empty-list row, holding a listener that declares no callbacks.
 */
package com.solnonex.xts.view.base

class EmptyItemViewModel(val mListener:EmptyItemViewModelListener) {


    interface EmptyItemViewModelListener {
    }
}
