/*
 * Declares the market-socket contract: calls to connect, disconnect and destroy the socket, a
 * reconnection stream, and Observables for touchline, market, instrument and open-interest
 * updates, the last both parsed and as raw Strings.
 */
package com.solnonex.xts.data.live

import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.marketData.OpenInterest
import com.solnonex.xts.data.models.others.QueryLiveData
import com.solnonex.xts.data.models.search.InstrumentLiveData
import io.reactivex.Observable
import io.socket.client.Socket

interface LiveMarketDataHelper {
    fun connectMarketSocket()
    fun disconnectMarketSocket()
    fun destroyMarketSocket()
    fun isMarketSocketReconnected(): Observable<Boolean>
    /**
     * The Socket is nullable, so callers must allow for no connection.
     */
    fun connectMarketLiveData(query: QueryLiveData):Socket?
    fun liveTouchlineListener(): Observable<MarketData>
    fun liveMarketDataListener(): Observable<MarketData>
    fun instrumentDataListener(): Observable<InstrumentLiveData>

    fun socketOpenInterestMarketListener(): Observable<OpenInterest>
    fun socketOpenInterestMarketListenerString(): Observable<String>
}
