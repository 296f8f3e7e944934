package com.solnonex.xts.data.models.marketData

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Market data of one instrument: the quote snapshot from the REST quotes call, kept up to date in
 * place by the socket parsers. Index quotes fill the index fields.
 */
@Parcelize
data class MarketData(
    @SerializedName("MessageCode") var messageCode: Int = 0,
    @SerializedName("MessageVersion") var messageVersion: Short = 0,
    @SerializedName("ApplicationType") var applicationType: Short = 0,
    @SerializedName("TokenID") var tokenID: Long = 0,
    @SerializedName("SequenceNumber") var sequenceNumber: Long = 0,
    @SerializedName("SkipBytes") var skipBytes: Int = 0,
    @SerializedName("ExchangeSegment") var exchangeSegment: Int = 0,
    @SerializedName("ExchangeInstrumentID") var exchangeInstrumentID: Long = 0,
    @SerializedName("ExchangeTimeStamp") var exchangeTimeStamp: String = "",
    @SerializedName("Touchline") var touchline: TouchLine = TouchLine(),
    @SerializedName("Bids") var bids: ArrayList<BidInfo> = arrayListOf(),
    @SerializedName("Asks") var asks: ArrayList<AskInfo> = arrayListOf(),
    @SerializedName("BookType") var bookType: Int = 0,
    @SerializedName("XMarketType") var xMarketType: Int = 0,
    @SerializedName("IndexName") var indexName: String = "",
    @SerializedName("IndexValue") var indexValue: Double = 0.0,
    @SerializedName("ClosingIndex") var closingIndex: Double = 0.0,
    @SerializedName("HighIndexValue") var highIndexValue: Double = 0.0,
    @SerializedName("LowIndexValue") var lowIndexValue: Double = 0.0,
    @SerializedName("OpenInterest") var openInterest: Double = 0.0,
    var isChecked: Boolean = false
) : Parcelable
