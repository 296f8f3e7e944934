/*
 * Callbacks for the markets tab: exchange status on success, and marketClose when the status
 * request fails.
 */
package com.solnonex.xts.view.marketsTab

import com.solnonex.xts.data.models.status.ExchangeStatusResponse

interface MarketsTabNavigator{
    fun responseExchangeStatus(response : ExchangeStatusResponse)
    fun marketClose()

}
