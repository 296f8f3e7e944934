/*
 * Holds one instrument's details as an immutable value: identifiers, names, quantity and price
 * settings, and a nested PriceBand.
 */
package com.solnonex.xts.data.models.order

import com.solnonex.xts.data.models.search.PriceBand

/**
 * No property is nullable or has a default, so every constructor call must supply all 25 values;
 * the data class bases equality and copy on all of them.
 */
data class Result(
    val Close: Double,
    val CompanyName: String,
    val DecimalDisplace: Int,
    val Description: String,
    val DisplayName: String,
    val DisplayNameWithSeries: String,
    val ExchangeInstrumentID: Int,
    val ExchangeSegment: Int,
    val FreezeQty: Int,
    val ISIN: String,
    val Industry: Int,
    val InstrumentID: Long,
    val InstrumentType: Int,
    val IsIndex: Boolean,
    val LotSize: Int,
    val Multiplier: Int,
    val Name: String,
    val NameWithSeries: String,
    val PriceBand: PriceBand,
    val PriceDenominator: Int,
    val PriceNumerator: Int,
    val QuantityMultiplier: Int,
    val Series: String,
    val TickSize: Double,
    val TradeSymbol: String


)
