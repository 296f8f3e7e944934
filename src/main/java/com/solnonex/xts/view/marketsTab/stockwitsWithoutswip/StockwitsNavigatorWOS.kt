/*
 * Callbacks the view model uses to deliver Stockwits results or error text.
 */
package com.solnonex.xts.view.marketsTab.stockwitsWithoutswip

import com.solnonex.xts.data.models.StockWitsResponse

interface StockwitsNavigatorWOS
{
    fun stockwitsData(response: StockWitsResponse?)
    fun showError(message: String)
}
