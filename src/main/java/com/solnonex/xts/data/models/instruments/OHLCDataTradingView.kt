/*
 * Has the same bar shape as OHLCChartData, but Time is a Long instead of a Date.
 */
package com.solnonex.xts.data.models.instruments

data class OHLCDataTradingView(val Time : Long,val Open : Double,val High : Double,val Low : Double,val Close : Double,val Volume: Long)
