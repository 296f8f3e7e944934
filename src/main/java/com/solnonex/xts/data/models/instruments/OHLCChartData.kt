/*
 * Holds one price bar, but its java.util.Date is mutable and copy() shares it.
 */
package com.solnonex.xts.data.models.instruments

import java.util.Date

data class OHLCChartData(val dateTime : Date,val open : Double,val high : Double,val low : Double,val close : Double,val volume: Long)
