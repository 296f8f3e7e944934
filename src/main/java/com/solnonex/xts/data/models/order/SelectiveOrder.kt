/*
 * Identifies one order inside a SelectiveCancel list by account, instrument, segment, member,
 * order ID, product, source, symbol and user.
 */
package com.solnonex.xts.data.models.order

import com.google.gson.annotations.SerializedName

/**
 * Gson writes each field under the key in its annotation; all fields are mutable non-null Strings,
 * so callers can adjust them before serializing.
 */
data class SelectiveOrder(
    @SerializedName("accountID")
    var accountID: String,
    @SerializedName("exchangeInstrumentID")
    var exchangeInstrumentID: String,
    @SerializedName("exchangeSegment")
    var exchangeSegment: String,
    @SerializedName("memberID")
    var memberID: String,
    @SerializedName("orderID")
    var orderID: String,
    @SerializedName("productCode")
    var productCode: String,
    @SerializedName("source")
    var source: String,
    @SerializedName("symbol")
    var symbol: String,
    @SerializedName("userID")
    var userID: String
)
