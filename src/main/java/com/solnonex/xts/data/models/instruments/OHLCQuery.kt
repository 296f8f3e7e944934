/*
 * Holds query parameters, with fromDate and toDate as Long values and compressionType and barType
 * as plain Ints.
 */
package com.solnonex.xts.data.models.instruments

data class OHLCQuery(val exchangeSegment : String, val exchangeInstrumentID : String  ,val fromDate : Long, val toDate : Long, val compressionType : Int ,val barType : Int, val source : String)
