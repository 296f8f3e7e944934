/*
 * Callbacks through which the view model passes stockwits results or error text to the fragment.
 */
package com.solnonex.xts.view.marketsTab.stockwits

import com.solnonex.xts.data.models.StockWitsResponse

interface StockwitsNavigator {

    fun showError(message: String)

    fun stockwitsData(response: StockWitsResponse?)
}
