/*
 * Holds one row of historical price, turnover and volume data, every number stored as a String.
 */
package com.solnonex.xts.data.models.fundamentals

data class HistoricalTable(
    val CLOSE: String,
    val HIGH: String,
    val LOW: String,
    val OPEN: String,
    val TradeDate: String,
    val Turnover: String,
    val VOLUME: String,
    val srno: String
)
