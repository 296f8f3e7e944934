/*
 * Holds the fields of a spread order modification (two legs plus a spread instrument) as a mutable
 * record that Gson maps to JSON using the SerializedName keys.
 */
package com.solnonex.xts.data.models.search

import com.google.gson.annotations.SerializedName

/**
 * ExchangeOrderID is the only capitalized key, and name has no annotation, so Gson uses its field
 * name. quantity stays a String while totalPrice is a Double; a null transPass is left out under
 * Gson's default settings.
 */
data class SpreadOrderModify(
    @SerializedName("accountID")
    var accountID: String,
    @SerializedName("action")
    var action: String,
    @SerializedName("ExchangeOrderID")
    var exchangeOrderID: String,
    @SerializedName("leg1ExchangeInstrumentID")
    var leg1ExchangeInstrumentID: String,
    @SerializedName("leg1ExchangeSegment")
    var leg1ExchangeSegment: String,
    @SerializedName("leg2ExchangeInstrumentID")
    var leg2ExchangeInstrumentID: String,
    @SerializedName("leg2ExchangeSegment")
    var leg2ExchangeSegment: String,
    @SerializedName("orderDuration")
    var orderDuration: String,
    @SerializedName("orderID")
    var orderID: String,
    @SerializedName("participantCode")
    var participantCode: String,
    @SerializedName("productType")
    var productType: String,
    @SerializedName("quantity")
    var quantity: String,
    @SerializedName("source")
    var source: String,
    @SerializedName("spreadExchangeInstrumentID")
    var spreadExchangeInstrumentID: String,
    @SerializedName("totalPrice")
    var totalPrice: Double,
    @SerializedName("transPass")
    var transPass: Any?,
    @SerializedName("userID")
    var userID: String,
    var name: String
)
