/*
 * Decodes one binary market-depth message from a BinaryReader into MarketData and merges it into
 * the DataManager cache keyed by segment and instrument. deSerialize reads a header, bid and ask
 * rows through MarketDeptRowInfo, one back row per side and the touchline. Along the way, count
 * keeps a running byte total that starts at the constructor value and is returned with the result.
 * The cache is read before the rows and written after, so the object returned is the one stored.
 */
package com.solnonex.xts.data.live.events

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.live.binaryHelper.BinaryHelper
import com.solnonex.xts.data.live.binaryHelper.BinaryReader
import com.solnonex.xts.data.models.marketData.AskInfo
import com.solnonex.xts.data.models.marketData.BidInfo
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.utils.CommUtils

class MarketDepthEventMessage {
    private var bidinfo: MarketDeptRowInfo? = null
    private var askinfo: MarketDeptRowInfo? = null

    /**
     * Running byte total, starting from the value passed to the constructor.
     */
    private var count = 0

    constructor(count: Int){
        this.count = count
    }

    /**
     * Returns the MarketData with the final byte count, or (null, -1) if any step throws. For
     * example, for version 4 starting at 0, code, version, type and token give 14, sequence and
     * skip bytes 26, segment and instrument 32, and the timestamp 40.
     */
    fun deSerialize(br: BinaryReader): Pair<MarketData?, Int> {
        try {

            var data = MarketData()
            var dataTemp = MarketData()

            // message code, already consumed by the caller
            this.count += 2
            data.messageVersion = BinaryHelper.readUshort(br); this.count += 2
            data.applicationType = BinaryHelper.readUshort(br); this.count += 2
            data.tokenID = BinaryHelper.readULong(br); this.count += 8
            // Only version codes 4 and up carry these 12 bytes; reading them for older messages
            // would shift every later field.
            if (data.messageVersion >= ApplicationMessageVersion.Version_1_0_1_2983.value) {

                data.sequenceNumber = BinaryHelper.readLong(br)
                this.count += 8
                data.skipBytes = BinaryHelper.readInt(br)
                this.count += 4;
            }
            data.exchangeSegment = BinaryHelper.readShort(br).toInt()
            this.count += 2
            data.exchangeInstrumentID = BinaryHelper.readInt(br).toLong()
            this.count += 4

            val exchange = data.exchangeSegment.toString()
            val inst = data.exchangeInstrumentID.toString()

            // When cached data exists for this instrument, data becomes that cached object, so
            // updates below change the cache entry in place; dataTemp keeps a copy of it as it was.
            val marketObj = DataManager.getMarketLiveData(exchange.toInt(), inst)

            // The touchline and each row are copied, not just the lists, because the loops below
            // set fields on the row objects themselves.
            marketObj?.let {
                data = marketObj
                dataTemp = marketObj.copy(touchline = marketObj.touchline.copy(),
                    bids = ArrayList(marketObj.bids.map { it.copy() }), asks = ArrayList(marketObj.asks.map { it.copy() }))
            }

            data.exchangeTimeStamp = CommUtils.getDateForExchangeMessage(BinaryHelper.readULong(br).toString(), data.exchangeSegment)
            this.count += 8

            // Each MarketDeptRowInfo row takes 18 bytes (4 size, 8 price, 4 orders, 2 flag) and
            // returns the new total. So from 40, the 4-byte row count makes 44, and five bid rows
            // make 134.
            var bidRowCount = br.ReadInt32(); this.count += 4;
            this.bidinfo = MarketDeptRowInfo(this.count)

            // An empty side gets five zeroed levels so rows can be written by index. A row count
            // above the list size throws, and the call ends in (null, -1).
            if(data.asks.isEmpty()){
                data.asks.add(AskInfo(0, 0.0, 0))
                data.asks.add(AskInfo(0, 0.0, 0))
                data.asks.add(AskInfo(0, 0.0, 0))
                data.asks.add(AskInfo(0, 0.0, 0))
                data.asks.add(AskInfo(0, 0.0, 0))
            }

            if(data.bids.isEmpty()){
                data.bids.add(BidInfo(0, 0.0, 0))
                data.bids.add(BidInfo(0, 0.0, 0))
                data.bids.add(BidInfo(0, 0.0, 0))
                data.bids.add(BidInfo(0, 0.0, 0))
                data.bids.add(BidInfo(0, 0.0, 0))
            }

            for (i in 0 until bidRowCount) {
                this.count = this.bidinfo!!.deSerialize(br);
                data.bids[i].size = this.bidinfo!!.size
                data.bids[i].price = this.bidinfo!!.rowprice
                data.bids[i].totalOrders = this.bidinfo!!.totalOrders
                data.bids[i].backmarketmakerflag = this.bidinfo!!.backmarketmakerflag

            }


            var askRowCount = br.ReadInt32(); this.count += 4;
            this.askinfo = MarketDeptRowInfo(this.count)

            for (i in 0 until askRowCount) {
                this.count = this.askinfo!!.deSerialize(br);
                data.asks[i].size = this.askinfo!!.size
                data.asks[i].price = this.askinfo!!.rowprice
                data.asks[i].totalOrders = this.askinfo!!.totalOrders
                data.asks[i].backmarketmakerflag = this.askinfo!!.backmarketmakerflag
            }

            // One back bid and one back ask row, 18 bytes each, are read unconditionally; parsing
            // them keeps the reader and count aligned for the touchline.
            this.bidinfo = MarketDeptRowInfo(this.count)
            this.count = this.bidinfo!!.deSerialize(br) // back bid row, read and not used

            this.askinfo = MarketDeptRowInfo(this.count)
            this.count = this.askinfo!!.deSerialize(br) // back ask row, read and not used

            // This message's update time decides below which object is stored and returned.
            val lastUpdateTime = BinaryHelper.readULong(br);
            this.count += 8

            // The touchline block takes 96 bytes: eight doubles and lastTradedTime at 8 each, four
            // ints at 4 (the unsigned ones widened to Long), and four shorts at 2.
            data.touchline.lastTradedPrice = BinaryHelper.readDouble(br);
            this.count += 8

           data.touchline.lastTradedQunatity = BinaryHelper.readInt(br).toLong(); this.count += 4;
           data.touchline.totalBuyQuantity = BinaryHelper.readUInt(br).toLong(); this.count += 4;
           data.touchline.totalSellQuantity = BinaryHelper.readUInt(br).toLong(); this.count += 4;
           data.touchline.totalTradedQuantity = BinaryHelper.readUInt(br).toLong(); this.count += 4;
           data.touchline.averageTradedPrice = BinaryHelper.readDouble(br); this.count += 8
           data.touchline.lastTradedTime = BinaryHelper.readULong(br); this.count += 8;
           data.touchline.percentChange = BinaryHelper.readDouble(br); this.count += 8;
           data.touchline.open = BinaryHelper.readDouble(br); this.count += 8;
           data.touchline.high = BinaryHelper.readDouble(br); this.count += 8;
           data.touchline.low = BinaryHelper.readDouble(br); this.count += 8;
           data.touchline.close = BinaryHelper.readDouble(br); this.count += 8;
           data.touchline.totalValueTraded = BinaryHelper.readDouble(br); this.count += 8;


            data.touchline.bbTotalBuy = BinaryHelper.readShort(br); this.count += 2;
            data.touchline.bbTotalSell = BinaryHelper.readShort(br); this.count += 2;
            data.touchline.bookType = BinaryHelper.readShort(br); this.count += 2;
            data.touchline.marketType = BinaryHelper.readShort(br); this.count += 2;

            // Older messages, with a time below the stored lastUpdateTime, do not move
            // lastUpdateTime forward; dataTemp, the cached data as it was before this message, is
            // put back and returned instead.
            return if(lastUpdateTime >= data.touchline.lastUpdateTime){
                // An equal time counts as current, so it still stores and returns the updated
                // data.
                data.touchline.lastUpdateTime = lastUpdateTime;
                DataManager.setMarketLiveData(exchange.toInt(), inst, data)
                Pair(data, this.count)
            } else {
                DataManager.setMarketLiveData(exchange.toInt(), inst, dataTemp)
                Pair(dataTemp, this.count)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only after a caught exception; -1 replaces the byte count to mark the failure.
        return Pair(null, -1)
    }

    companion object

}
