package com.solnonex.xts.data.models.marketData

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Touchline of an instrument: last trade, day OHLC, totals and the best bid and ask. The binary
 * parsers and the partial socket updates write into it in place.
 */
@Parcelize
data class TouchLine(
    @SerializedName("BidInfo") var bidInfo: BidInfo = BidInfo(0, 0.0, 0),
    @SerializedName("AskInfo") var askInfo: AskInfo = AskInfo(0, 0.0, 0),
    @SerializedName("LastTradedPrice") var lastTradedPrice: Double = 0.0,
    @SerializedName("LastTradedQunatity") var lastTradedQunatity: Long = 0,
    @SerializedName("TotalBuyQuantity") var totalBuyQuantity: Long = 0,
    @SerializedName("TotalSellQuantity") var totalSellQuantity: Long = 0,
    @SerializedName("TotalTradedQuantity") var totalTradedQuantity: Long = 0,
    @SerializedName("AverageTradedPrice") var averageTradedPrice: Double = 0.0,
    @SerializedName("LastTradedTime") var lastTradedTime: Long = 0,
    @SerializedName("LastUpdateTime") var lastUpdateTime: Long = 0,
    @SerializedName("PercentChange") var percentChange: Double = 0.0,
    @SerializedName("Open") var open: Double = 0.0,
    @SerializedName("High") var high: Double = 0.0,
    @SerializedName("Low") var low: Double = 0.0,
    @SerializedName("Close") var close: Double = 0.0,
    @SerializedName("TotalValueTraded") var totalValueTraded: Double = 0.0,
    @SerializedName("BbTotalBuy") var bbTotalBuy: Short = 0,
    @SerializedName("BbTotalSell") var bbTotalSell: Short = 0,
    @SerializedName("BookType") var bookType: Short = 0,
    @SerializedName("MarketType") var marketType: Short = 0
) : Parcelable
