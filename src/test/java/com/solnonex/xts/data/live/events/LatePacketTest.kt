/*
 * Checks that the market-data readers keep the cache's newer prices when an older tick arrives,
 * for message codes 1501 and 1502. For each code it puts an empty entry for segment 1 and
 * instrument 2885 into DataManager.marketDataList. It then reads a tick stamped 200 at 2960.00 and
 * one stamped 100 at 2940.00, and asserts that the returned message and the cached entry both
 * still carry the first tick.
 */
package com.solnonex.xts.data.live.events

import android.app.Application
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.live.binaryHelper.BinaryReader
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.Instrument
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.Packets
import server.Seed

/** E1: a tick that arrives late for a cached instrument leaves the newer cached prices alone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LatePacketTest {

    /** Reads one of the stand-in's packets as LiveMarketData does: past the 15-byte header and the message code. */
    private fun read(code: Int, i: Seed.Instrument): MarketData? {
        val reader = BinaryReader(Packets.packet(code, i).drop(15).toByteArray().inputStream())
        reader.ReadInt16()
        // Code 1502 goes through the depth reader and any other code through the touchline reader;
        // first is the MarketData of the returned pair.
        return if (code == 1502) MarketDepthEventMessage(0).deSerialize(reader).first else TouchlineDataEventMessage(0).deSerialize(reader).first
    }

    @Test
    fun aLatePacketKeepsTheNewerCachedPrices() {
        for (code in listOf(1501, 1502)) {
            val reliance = Seed.Instrument(1, 2885, "RELIANCE", "EQ", 8, 1, 2950.00)
            // marketDataList is shared by the whole process, so it is cleared for each code; the
            // entry put in first means both ticks update an instrument that is already cached.
            DataManager.marketDataList.clear()
            DataManager.marketDataList[Instrument(1, "2885")] = MarketData(exchangeSegment = 1, exchangeInstrumentID = 2885)
            reliance.ltp = 2960.00; reliance.lastUpdate = 200
            read(code, reliance)
            // Same instrument with a lower price and an earlier time than the tick just read.
            reliance.ltp = 2940.00; reliance.lastUpdate = 100
            val shown = read(code, reliance)!!
            val cached = DataManager.getMarketLiveData(1, "2885")!!
            assertEquals("$code shown", 2960.00, shown.touchline.lastTradedPrice, 0.0)
            assertEquals("$code cached", 2960.00, cached.touchline.lastTradedPrice, 0.0)
            assertEquals("$code cached time", 200L, cached.touchline.lastUpdateTime)
            if (code == 1502) assertEquals("1502 best bid", 2959.95, cached.bids[0].price, 1e-9)
        }
    }
}
