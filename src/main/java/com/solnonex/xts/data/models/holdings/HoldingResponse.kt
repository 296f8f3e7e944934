/*
 * Wraps one reassignable list of holdings entries for the holdings response.
 */
package com.solnonex.xts.data.models.holdings

data class HoldingResponse(var holdingsList: List<HoldingsList>)
