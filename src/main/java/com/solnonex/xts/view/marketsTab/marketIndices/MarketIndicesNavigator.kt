/*
 * Callbacks the indices view model uses to report loaded data or errors to its view.
 */
package com.solnonex.xts.view.marketsTab.marketIndices

interface MarketIndicesNavigator {

    fun responseIndicesByExchange()

    fun showError(message: String)

    fun showError(errorDesc: String, errorCode: String)

}
