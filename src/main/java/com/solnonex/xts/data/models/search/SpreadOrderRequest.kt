/*
 * Holds a spread order as one mutable data object, with Gson's SerializedName tying each property
 * to its JSON key. The order names a main instrument and two leg instruments, each paired with its
 * own exchange segment.
 */
package com.solnonex.xts.data.models.search

import com.google.gson.annotations.SerializedName

/**
 * quantity is written as a JSON string and totalPrice as a number. transPass is typed Any, so its
 * JSON shape follows whatever value is assigned. name has no annotation, so Gson's field naming
 * policy picks its key.
 */
data class SpreadOrderRequest(

    @SerializedName("accountID")
    var accountID: String,
    @SerializedName("action")
    var action: String,
    @SerializedName("exchangeInstrumentID")
    var exchangeInstrumentID: Int,
    @SerializedName("exchangeSegment")
    var exchangeSegment: String,
    @SerializedName("leg1ExchangeInstrumentID")
    var leg1ExchangeInstrumentID: Int,
    @SerializedName("leg1ExchangeSegment")
    var leg1ExchangeSegment: String,
    @SerializedName("leg2ExchangeInstrumentID")
    var leg2ExchangeInstrumentID: Int,
    @SerializedName("leg2ExchangeSegment")
    var leg2ExchangeSegment: String,
    @SerializedName("orderDuration")
    var orderDuration: String,
    @SerializedName("participationCode")
    var participationCode: String,
    @SerializedName("productType")
    var productType: String,
    @SerializedName("quantity")
    var quantity: String,
    @SerializedName("source")
    var source: String,
    @SerializedName("totalPrice")
    var totalPrice: Double,
    @SerializedName("transPass")
    var transPass: Any,
    @SerializedName("userID")
    var userID: String,
    var name: String

)
