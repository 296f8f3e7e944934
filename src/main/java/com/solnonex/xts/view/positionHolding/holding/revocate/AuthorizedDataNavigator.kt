/*
 * Callbacks the fragment implements: data ready, revocation response received, and error with
 * message and code.
 */
package com.solnonex.xts.view.positionHolding.holding.revocate

import com.solnonex.xts.data.models.holdings.RevocateDataResponse

interface AuthorizedDataNavigator {
    fun navigateToAuthorizedData()
    fun navigateToCDSLSite(revocateResponse: RevocateDataResponse)
    fun showError(message: String, code: String)
}
