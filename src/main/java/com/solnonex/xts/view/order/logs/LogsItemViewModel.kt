/*
 * Wraps one log string in an observable field for item data binding.
 */
package com.solnonex.xts.view.order.logs

import androidx.databinding.ObservableField

class LogsItemViewModel(val mManage: String) {
    val logsName = ObservableField<String>(mManage)

}
