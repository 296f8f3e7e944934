/*
 * Pairs a segment and instrument ID with a mutable ArrayList of OHLCChartData bars.
 */
package com.solnonex.xts.data.models.instruments

data class OHLCChartResponse(val exchangeSegment : String, val exchangeInstrumentID : String  ,val ohlcList : ArrayList<OHLCChartData> )
