/*
 * Callbacks that the authorization view model uses to hand a parsed CDSL or NSDL acknowledgement
 * to the screen, or to report an error with its code.
 */
package com.solnonex.xts.view.positionHolding.holding.authorization

import com.solnonex.xts.data.models.holdings.AcknowledgementNSDLResponse
import com.solnonex.xts.data.models.holdings.AcknowledgementResponse

interface AuthorizationNavigator {
    fun navigateToCDSLSite(response: AcknowledgementResponse)
    fun navigateToNSDLSite(acknowledgementNSDLResponse: AcknowledgementNSDLResponse)
    fun showError(message: String?,code:String?)
}
