/*
 * Derives the display values for one index row from its MarketData touchline, computing each once
 * at construction. The fields are ObservableFields for data binding, but nothing here updates them
 * afterwards.
 */
package com.solnonex.xts.view.marketsTab.indices.indian

import androidx.databinding.ObservableField
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.utils.CommUtils

class IndianIndicesItemViewModel(
    public val indicesMarketData: MarketData,
    private val mListener: ManageItemViewModelListener
) {

     val indicesName: ObservableField<String?> =
        ObservableField(indicesMarketData.indexName)

    /**
     * The last traded price is formatted through roundToTickSize using
     * AppConstants.DECIMAL_DESPLACE.
     */
    val indicesLTP: ObservableField<String?> =
        ObservableField(
            CommUtils.roundToTickSize(
                indicesMarketData.touchline.lastTradedPrice.toString(),
                AppConstants.DECIMAL_DESPLACE
            )
        )

    /**
     * Holds the change from close, not the close itself: LTP 100.5 and close 99 give 1.5, after
     * commas are removed and the result is rounded.
     */
    val indicesClose: ObservableField<Double?> = ObservableField(
        CommUtils.roundToTickSize(
            (CommUtils.removeComma(indicesMarketData.touchline.lastTradedPrice.toString())
                .toDouble() - CommUtils.removeComma(indicesMarketData.touchline.close.toString())
                .toDouble()).toString(),
            AppConstants.DECIMAL_DESPLACE
        ).toDouble()
    )

    val indicesPerChange: ObservableField<Double?> =
        ObservableField(
            CommUtils.removeComma(
                indicesMarketData.touchline.percentChange.toString()
            ).toDouble()
        )

    val indicesLowIndexValue: ObservableField<String> =
        ObservableField(indicesMarketData.touchline.low.toString())

    val indicesHighIndexValue: ObservableField<String> =
        ObservableField(indicesMarketData.touchline.high.toString())

    /**
     * Has no methods; ManageIndicesViewHolder implements it so it can be passed as the listener.
     */
    interface ManageItemViewModelListener
}
