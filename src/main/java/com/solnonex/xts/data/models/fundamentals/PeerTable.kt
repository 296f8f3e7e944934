package com.solnonex.xts.data.models.fundamentals

/**
 * Every field is a String, including prices, ratios and volumes, so callers must parse numbers
 * themselves and handle text that does not parse.
 */
data class PeerTable(
    val BOOKVALUE: String,
    val BV: String,
    val CHANGE: String,
    val CLOSE1: String,
    val EPSc: String,
    val EV_EBITDA: String,
    val FINCODE: String,
    val MCAP: String,
    val PE: String,
    val PER_CHANGE: String,
    val PREV_CLOSE: String,
    val PerReturn: String,
    val SALES_TURNOVER: String,
    val SCRIPCODE: String,
    val SNAME: String,
    val SYMBOL: String,
    val VOLUME: String,
    val YEARPRICE: String,
    val YIELD: String,
    val srno: String,
    val updtime: String
)
