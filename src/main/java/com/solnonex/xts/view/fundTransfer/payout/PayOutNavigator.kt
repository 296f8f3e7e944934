/*
 * Callbacks through which PayOutViewModel returns client details, resource messages and error text
 * to the screen.
 */
package com.solnonex.xts.view.fundTransfer.payout

import com.solnonex.xts.data.models.payment.ClientDetailResponse

interface PayOutNavigator {
    fun clientDetailResponse(clientDetailResponse: ClientDetailResponse)
    /**
     * messageRes is a string resource id, and PayOutViewModel always passes an empty message.
     */
    fun showMessage(messageRes: Int,message: String)
    fun showError(message: String, action: String)
}
