/*
 * Callbacks that SpreadViewModel invokes on its screen: loaded instrument data, a completed order
 * with the server message and order details, and errors shown with or without an error code.
 */
package com.solnonex.xts.view.order.spread

import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.data.models.search.spreadOrderDetails

interface SpreadNavigator {
    fun getSpreadScripData(instrumentList: MutableList<InstrumentByIdResponse>)
    fun navigateToCompleteOrder(msg : String,detail : spreadOrderDetails)
    fun showError(msg: String)
    fun showError(msg: String, code: String)
}
