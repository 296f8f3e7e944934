/*
 * Callbacks the view model uses to hand back quote details or an error message.
 */
package com.solnonex.xts.view.futureCalculator

import com.solnonex.xts.data.models.group.DetailsModel

interface FutureCalculatorNavigator {
    fun responseGetInstrumentMarketDataQuotesValue(details: DetailsModel)
    fun showError(message: String)
}
