package com.solnonex.xts.data.models.order

/**
 * The property is named OrderID, matching the key exactly, so Gson needs no annotation.
 */
data class ExitCoverOrderResponse(val OrderID:String)
