/*
 * Declares the contract for one live-data socket. It covers connecting, disconnecting, destroying
 * and checking the socket. Touchline, market, error, reconnection and open-interest updates arrive
 * as RxJava Observables, and connectLiveData may return a null Socket.
 */
package com.solnonex.xts.data.live

import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.marketData.OpenInterest
import com.solnonex.xts.data.models.others.QueryLiveData
import io.reactivex.Observable
import io.socket.client.Socket

interface LiveDataHelper {
    fun isConnected():Boolean
    fun connectSocket()
    fun disconnectSocket()
    fun destroySocket()
    fun isSocketReconnected(): Observable<Boolean>
    fun connectLiveData(query: QueryLiveData):Socket?
    fun touchlineListener(): Observable<MarketData>
    fun marketLiveDataListener(): Observable<MarketData>
    fun socketErrorListener(): Observable<String>
    fun socketOpenInterestListener(): Observable<OpenInterest>
    fun socketOpenInterestListenerString(): Observable<String>
}
