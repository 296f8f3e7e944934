/*
 * Binding model for the empty row; it holds only the given listener.
 */
package com.solnonex.xts.view.marketWatch.manage

class ManageEmptyItemViewModel (private val mListener: ManageEmptyItemViewModelListener) {

    interface ManageEmptyItemViewModelListener
}
