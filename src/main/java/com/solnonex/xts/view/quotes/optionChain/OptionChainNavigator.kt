/*
 * Callback contract that the option chain screen implements for its view model: it covers errors
 * and toasts, navigation to buy, sell and quote screens, search, detail and market-data responses,
 * untradable symbols, and live price and open-interest updates.
 */
package com.solnonex.xts.view.quotes.optionChain

import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.SearchInstrumentResponse
import com.solnonex.xts.data.models.subscription.MarketDataQuotesResponse

import java.util.ArrayList

interface OptionChainNavigator {

    fun showError(message: String)

    /**
     * Buy and sell take the same arguments, so an implementation can share its order-entry setup
     * and differ only in side.
     */
    fun navigateToBuyScrip(exchangeSegment:Int,exchangeInstrumentID:Long,tradingSymbol:String,productType: String)

    fun navigateToSellScrip(exchangeSegment:Int,exchangeInstrumentID:Long,tradingSymbol:String,productType: String)

    fun navigateToQuote(exchangeSegment:Int, exchangeInstrumentID:Long)

    fun showXTSToast(message: String)

    fun responseSearchInstrument(searchInstrumentResponse: ArrayList<SearchInstrumentResponse>,requestType: String)

    fun responseDetailsModel(detailsModel: DetailsModel)

    fun responseMarketData(data: MarketDataQuotesResponse)

    fun symbolNotTradable()

    fun updateFromLiveData(marketData: MarketData)

    /**
     * Receives a list of MarketData, whereas updateFromLiveData gets one item at a time.
     */
    fun updateOpenInterest(data: List<MarketData>)
}
