/*
 * Exposes one MarketData item to data binding as observable fields: the name, the index value, the
 * close and the percent change as text, plus closingIndex as a number. A null item throws at the
 * first !!.
 */
package com.solnonex.xts.view.marketsTab.sector

import androidx.databinding.ObservableField

import com.solnonex.xts.data.models.marketData.MarketData

class SectorItemViewModel(data: MarketData?) {
    val name  = ObservableField<String>(data!!.indexName)
    val indicesLTP = ObservableField<String>(data!!.indexValue.toString())
    val indicesClose = ObservableField<String>(data!!.touchline.close.toString())
    val indicesPerChange = ObservableField<String>(data!!.touchline.percentChange.toString())
    val change = ObservableField<Double>(data!!.closingIndex)
}
