/*
 * Decodes one touchline packet for an instrument from a BinaryReader and merges it into that
 * instrument's cached MarketData held by DataManager. Fields are read strictly in wire order while
 * count tracks the running byte offset. The bid and ask depth rows are read by MarketDeptRowInfo,
 * which takes the current offset and returns the advanced one. A cached snapshot is updated in
 * place, but when the packet's upload timestamp is older than the snapshot's last update, a copy
 * taken before the writes is stored and returned instead.
 */
package com.solnonex.xts.data.live.events

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.live.binaryHelper.BinaryHelper
import com.solnonex.xts.data.live.binaryHelper.BinaryReader
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.utils.CommUtils

/**
 * count is the byte offset into the packet on entry; deSerialize advances it and returns the final
 * value, or -1 on failure.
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

            this.count += 2
            mkData.messageVersion = BinaryHelper.readUshort(br)

            this.count += 2
            mkData.applicationType = BinaryHelper.readUshort(br)

            this.count += 2
            mkData.tokenID = BinaryHelper.readULong(br)
            this.count += 8

            // Messages at or above this version carry a sequence number and a skip-byte field
            // here, which add 12 bytes (8 + 4) to count; older messages go straight to the
            // exchange segment.
            if(mkData.messageVersion >= ApplicationMessageVersion.Version_1_0_1_2983.value.toShort()) {
                mkData.sequenceNumber = BinaryHelper.readLong(br)
                this.count += 8

                mkData.skipBytes = BinaryHelper.readInt(br)
                this.count += 4
            }

            mkData.exchangeSegment = BinaryHelper.readShort(br).toInt()
            this.count += 2

            mkData.exchangeInstrumentID = BinaryHelper.readInt(br).toLong()
            this.count += 4

            val exchSegment = mkData.exchangeSegment.toString()
            val exchInstrument = mkData.exchangeInstrumentID.toString()

            // Reuse the cached snapshot for this instrument when one exists
            val mData = DataManager.getMarketLiveData(exchSegment.toInt(), exchInstrument)
            // When a cached snapshot exists, fields are written into that same object;
            // unBoxedData keeps a copy of it as it was, which a stale packet puts back.
            mData?.let {
                mkData = it
                // touchline is copied on its own because a data class copy() is shallow, and the
                // backup would otherwise share the touchline object that is overwritten below.
                unBoxedData = it.copy(touchline = it.touchline.copy())
            }

            mkData.exchangeTimeStamp = CommUtils.getDateForExchangeMessage(BinaryHelper.readULong(br).toString(), mkData.exchangeSegment)
            this.count += 8

            // Each row object starts at the current offset and returns the offset just past its
            // own bytes, which becomes count for the next read, so the ask row must be read after
            // the bid row.
            bidinfo = MarketDeptRowInfo(this.count)
            bidinfo?.let { info ->
                this.count = info.deSerialize(br)
            }


            askinfo = MarketDeptRowInfo(this.count)
            askinfo?.let { info ->
                this.count = info.deSerialize(br)
            }

            // This value is not stored field by field; it is used only in the staleness check at
            // the end.
            val uploadingTimestamp = BinaryHelper.readULong(br)
            this.count += 8

            mkData.touchline.lastTradedPrice = BinaryHelper.readDouble(br)
            this.count += 8

            mkData.touchline.lastTradedQunatity = BinaryHelper.readInt(br).toLong()
            this.count += 4

            mkData.touchline.totalBuyQuantity = BinaryHelper.readUInt(br).toLong()
            this.count += 4

            mkData.touchline.totalSellQuantity = BinaryHelper.readUInt(br).toLong()
            this.count += 4

            mkData.touchline.totalTradedQuantity = BinaryHelper.readUInt(br).toLong()
            this.count += 4

            mkData.touchline.averageTradedPrice = BinaryHelper.readDouble(br)
            this.count += 8

            mkData.touchline.lastTradedTime = BinaryHelper.readULong(br)
            this.count += 8

            mkData.touchline.percentChange = BinaryHelper.readDouble(br)
            this.count += 8


            mkData.touchline.open = BinaryHelper.readDouble(br)
            this.count += 8


            mkData.touchline.high = BinaryHelper.readDouble(br)
            this.count += 8

            mkData.touchline.low = BinaryHelper.readDouble(br)
            this.count += 8


            mkData.touchline.close = BinaryHelper.readDouble(br)
            this.count += 8

            mkData.touchline.totalValueTraded = BinaryHelper.readDouble(br)
            this.count += 8


            mkData.touchline.bbTotalBuy = BinaryHelper.readShort(br)
            this.count += 2

            mkData.touchline.bbTotalSell = BinaryHelper.readShort(br)
            this.count += 2

            mkData.touchline.bookType = BinaryHelper.readShort(br)
            this.count += 2

            mkData.touchline.marketType = BinaryHelper.readShort(br)
            this.count += 2

            // lastUpdateTime is compared before it is overwritten, and equal timestamps count as
            // fresh. For example, a packet uploaded at 100 against a snapshot last updated at 120
            // puts back the pre-packet copy.
            if(uploadingTimestamp >= mkData.touchline.lastUpdateTime) {
                mkData.touchline.lastUpdateTime = uploadingTimestamp
                DataManager.setMarketLiveData(exchSegment.toInt(), exchInstrument, mkData)

                return Pair(mkData, this.count)
            } else {
                DataManager.setMarketLiveData(exchSegment.toInt(), exchInstrument, unBoxedData)
                return Pair(unBoxedData, this.count)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            return Pair(null, -1)
        }

    }

    companion object {

    }
}
