/*
 * One price row with open, high, low and close, volume and value, and month and year fields, all
 * kept as strings.
 */
package com.solnonex.xts.data.models.fundamentals

data class SharePriceTable(
    val ActualVolume: String,
    val CLOSE_PRICE: String,
    val HIGH_PRICE: String,
    val LOW_PRICE: String,
    val Month: String,
    val MonthNM: String,
    val OPEN_PRICE: String,
    val VALUE: String,
    val VOLUME: String,
    val Year: String,
    val monthyear: String,
    val srno: String,
)
