/*
 * Callbacks through which the option calculator view model reports an error message or fetched
 * instrument details.
 */
package com.solnonex.xts.view.optionCalculator

import com.solnonex.xts.data.models.group.DetailsModel

interface OptionCalculatorNavigator {
    fun showError(error: String)
    fun responseGetInstrumentMarketDataQuotesValue(detailsModel: DetailsModel)
}
