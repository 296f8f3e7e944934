package com.solnonex.xts.data.live.events

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.live.binaryHelper.BinaryHelper
import com.solnonex.xts.data.live.binaryHelper.BinaryReader
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.utils.CommUtils

/**
 * Parses one touchline record from a binary stream; count is the running byte offset, returned
 * with the result so the caller can continue from it.
 */
class TouchlineDataEventMessage(var count : Int) {

    /**
     * MarketData relative objects
     */

    var bidinfo : MarketDeptRowInfo? = null
    var askinfo : MarketDeptRowInfo? = null

    fun deSerialize(br: BinaryReader) : Pair<MarketData?, Int> {

        try {
            var mkData = MarketData()

            var unBoxedData = MarketData()

            // Each counter step must match the width of the read beside it; here the version takes
            // 2 bytes.
            this.count += 2
            mkData.MessageVersion = BinaryHelper.readUshort(br)

            this.count += 2
            mkData.ApplicationType = BinaryHelper.readUshort(br)

            this.count += 2
            // TokenID is read as an unsigned long and counted as 8 bytes.
            mkData.TokenID = BinaryHelper.readULong(br)
            this.count += 8

            // Sequence number and skip bytes exist only from this version on; with an older
            // version these 12 bytes are absent and the reads that follow shift accordingly.
            if(mkData.MessageVersion >= ApplicationMessageVersion.Version_1_0_1_2983.value.toShort()) {
                mkData.SequenceNumber = BinaryHelper.readLong(br)
                this.count += 8

                mkData.SkipBytes = BinaryHelper.readInt(br)
                this.count += 4
            }

            mkData.ExchangeSegment = BinaryHelper.readShort(br)
            this.count += 2

            mkData.ExchangeInstrumentID = BinaryHelper.readInt(br)
            this.count += 4

            val exchSegment = mkData.ExchangeSegment.toString()
            val exchInstrument = mkData.ExchangeInstrumentID.toString()

            // Reuse the cached snapshot for this instrument when one exists
            val mData = DataManager.getMarketLiveData(exchSegment.toInt(), exchInstrument)
            // When a cached snapshot exists, fields are written into that same object, so the
            // cache and unBoxedData see the new values too, even if the packet later turns out to
            // be stale.
            mData?.let {
                mkData = it
                unBoxedData = it
            }

            mkData.ExchangeTimeStamp = CommUtils.getDateForExchangeMessage(BinaryHelper.readULong(br).toString(), mkData.ExchangeSegment)
            this.count += 8

            // Bid and ask depth rows each carry the offset forward and return the new one, so they
            // must be parsed in this order.
            bidinfo = MarketDeptRowInfo(this.count)
            bidinfo?.let { info ->
                this.count = info.deSerialize(br)
            }


            askinfo = MarketDeptRowInfo(this.count)
            askinfo?.let { info ->
                this.count = info.deSerialize(br)
            }

            val uploadingTimestamp = BinaryHelper.readULong(br)
            this.count += 8

            mkData.Touchline.LastTradedPrice = BinaryHelper.readDouble(br)
            this.count += 8

            mkData.Touchline.LastTradedQunatity = BinaryHelper.readInt(br)
            this.count += 4

            mkData.Touchline.TotalBuyQuantity = BinaryHelper.readUInt(br)
            this.count += 4

            mkData.Touchline.TotalSellQuantity = BinaryHelper.readUInt(br)
            this.count += 4

            mkData.Touchline.TotalTradedQuantity = BinaryHelper.readUInt(br)
            this.count += 4

            mkData.Touchline.AverageTradedPrice = BinaryHelper.readDouble(br)
            this.count += 8

            mkData.Touchline.LastTradedTime = BinaryHelper.readULong(br)
            this.count += 8

            mkData.Touchline.PercentChange = BinaryHelper.readDouble(br)
            this.count += 8


            mkData.Touchline.Open = BinaryHelper.readDouble(br)
            this.count += 8


            mkData.Touchline.High = BinaryHelper.readDouble(br)
            this.count += 8

            mkData.Touchline.Low = BinaryHelper.readDouble(br)
            this.count += 8


            mkData.Touchline.Close = BinaryHelper.readDouble(br)
            this.count += 8

            mkData.Touchline.TotalValueTraded = BinaryHelper.readDouble(br)
            this.count += 8


            mkData.Touchline.BbTotalBuy = BinaryHelper.readShort(br)
            this.count += 2

            mkData.Touchline.BbTotalSell = BinaryHelper.readShort(br)
            this.count += 2

            mkData.Touchline.BookType = BinaryHelper.readShort(br)
            this.count += 2

            mkData.Touchline.MarketType = BinaryHelper.readShort(br)
            this.count += 2

            // An older upload than the cached snapshot keeps the cached one, so late packets never
            // roll prices back; on an equal timestamp the new values win.
            if(uploadingTimestamp >= mkData.Touchline.LastUpdateTime) {
                mkData.Touchline.LastUpdateTime = uploadingTimestamp
                DataManager.setMarketLiveData(exchSegment.toInt(), exchInstrument, mkData)

                return Pair(mkData, this.count)
            } else {
                DataManager.setMarketLiveData(exchSegment.toInt(), exchInstrument, unBoxedData)
                return Pair(unBoxedData, this.count)
            }

        } catch (e: Exception) {
            // Any parse failure returns an offset of -1 and no data, which tells the caller the
            // stream position is no longer known.
            e.printStackTrace()
            return Pair(null, -1)
        }

    }

    companion object {

    }
}
