/*
 * Holds the fields of one spread order, all as plain strings, including quantity and total price,
 * with no parsing or parcel support.
 */
package com.solnonex.xts.data.models.search

data class spreadOrderDetails(
    var action: String,
    var exchangeOrderID: String,
    var orderDuration: String,
    var orderID: String,
    var productType: String,
    var quantity: String,
    var source: String,
    var spreadExchangeInstrumentID: String,
    var totalPrice: String,
    var name: String
)
