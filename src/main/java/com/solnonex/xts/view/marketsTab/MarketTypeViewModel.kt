/*
 * Holds the selected market type string in LiveData so observers can share it. Setting value must
 * happen on the main thread.
 */
package com.solnonex.xts.view.marketsTab

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MarketTypeViewModel : ViewModel() {
    val selected = MutableLiveData<String>()

    fun select(item: String) {
        selected.value = item
    }
}
