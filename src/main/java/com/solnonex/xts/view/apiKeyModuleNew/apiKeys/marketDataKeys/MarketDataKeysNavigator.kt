/*
 * Callbacks MarketDataKeysViewModel uses to hand detail navigation, confirmed deletions and error
 * messages to the fragment.
 */
package com.solnonex.xts.view.apiKeyModuleNew.apiKeys.marketDataKeys

import com.solnonex.xts.data.models.apiKeys.Application

interface MarketDataKeysNavigator {
    fun moreDetailsOfMarketDataApiKey(application: Application)
    fun deleteApplication(application: Application)
    fun showError(message: String, code: String)
}
