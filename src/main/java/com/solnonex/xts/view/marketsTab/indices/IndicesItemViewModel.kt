/*
 * Turns one MarketData record into observable strings and numbers for an index row's data binding.
 * Prices are rounded to AppConstants.DECIMAL_DESPLACE via CommUtils, and numeric text has commas
 * stripped before parsing. All values are fixed at construction; the adapter replaces the whole
 * object on each bind.
 */
package com.solnonex.xts.view.marketsTab.indices

import androidx.databinding.ObservableField

import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.utils.CommUtils

class IndicesItemViewModel(internal val mListener: ManageItemViewModelListener, indicesMarketData: MarketData) {


    val indicesName = ObservableField<String>(indicesMarketData.indexName)
    val indicesLTP = ObservableField<String>(CommUtils.roundToTickSize(indicesMarketData.touchline.lastTradedPrice.toString(), AppConstants.DECIMAL_DESPLACE))
    val indicesClose = ObservableField<Double>(CommUtils.roundToTickSize(((CommUtils.removeComma(indicesMarketData.touchline.lastTradedPrice.toString()).toDouble()) - (CommUtils.removeComma(indicesMarketData.touchline.close.toString()).toDouble())).toString(), AppConstants.DECIMAL_DESPLACE).toDouble())
    val indicesPerChange = ObservableField<Double>(CommUtils.removeComma(indicesMarketData.touchline.percentChange.toString()).toDouble())
    val indicesLowIndexValue = ObservableField<String>(indicesMarketData.touchline.low.toString())
    val indicesHighIndexValue = ObservableField<String>(indicesMarketData.touchline.high.toString())

    interface ManageItemViewModelListener
}
