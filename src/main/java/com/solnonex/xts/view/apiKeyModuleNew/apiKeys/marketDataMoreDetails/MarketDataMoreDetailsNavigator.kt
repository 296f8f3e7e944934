/*
 * Declares the screen callbacks that MarketDataMoreDetailsViewModel calls after delete, update and
 * failed requests.
 */
package com.solnonex.xts.view.apiKeyModuleNew.apiKeys.marketDataMoreDetails

import com.solnonex.xts.data.models.apiKeys.Application

interface MarketDataMoreDetailsNavigator {
    fun deleteApplication(application: Application)
    fun getAppCreatedSucessfullyDialog()
    fun  showError(msg: String?)

}
