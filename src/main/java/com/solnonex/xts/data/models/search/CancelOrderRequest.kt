/*
 * Holds the eight String fields of an order cancellation; Gson maps each one to the JSON key named
 * in its SerializedName annotation.
 */
package com.solnonex.xts.data.models.search

import com.google.gson.annotations.SerializedName

/**
 * The annotated keys, not the property names, set the JSON names, so ExchangeOrderID keeps its
 * capital E.
 */
data class CancelOrderRequest(
    @SerializedName("accountID")
    var accountID: String,
    @SerializedName("ExchangeOrderID")
    var exchangeOrderID: String,
    @SerializedName("orderID")
    var orderID: String,
    @SerializedName("source")
    var source: String,
    @SerializedName("spreadExchangeInstrumentID")
    var spreadExchangeInstrumentID: String,
    @SerializedName("spreadExchangeSegment")
    var spreadExchangeSegment: String,
    @SerializedName("transPass")
    var transPass: String,
    @SerializedName("userID")
    var userID: String
)
