/*
 * Callbacks that hand the screen search results with their query, or an error message.
 */
package com.solnonex.xts.view.order.spread.searchSpread

import com.solnonex.xts.data.models.search.SpreadInstrumentResponse

interface AddSpreadScriptOrContractNavigator {
    fun responseSearchInstrument(instrumentList: ArrayList<SpreadInstrumentResponse>, query: String)
    fun showError(error: String)
    fun showError(error: String, index: String)
}
