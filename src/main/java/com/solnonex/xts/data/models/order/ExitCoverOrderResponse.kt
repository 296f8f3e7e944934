package com.solnonex.xts.data.models.order

import com.google.gson.annotations.SerializedName

/**
 * The property is named orderID, matching the key exactly, so Gson needs no annotation.
 */
data class ExitCoverOrderResponse(@SerializedName("OrderID") val orderID:String)
