/*
 * Groups several SelectiveOrder entries into one body that Gson writes under the "orders" key.
 */
package com.solnonex.xts.data.models.order

import com.google.gson.annotations.SerializedName

data class SelectiveCancel(
    @SerializedName("orders")
    var orders: List<SelectiveOrder>
)
