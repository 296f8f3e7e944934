/*
 * Callback contract that the quote screen implements so that its view model can return results:
 * error and message display, pivot and market-data detail models, index and company lists, trade
 * symbol results, and live market-data, instrument and open-interest updates.
 */
package com.solnonex.xts.view.quotes

import com.solnonex.xts.data.models.fundamentals.CompanyListTable
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.optionChain.InstrumentIndex
import com.solnonex.xts.data.models.order.Result
import com.solnonex.xts.data.models.search.InstrumentLiveData

import java.util.ArrayList

interface QuoteNavigator {

    fun showError(message: String)

    fun showMessage(id: Int, message: String)

    fun responseGetPivotValue(details: DetailsModel)

    /**
     * getIndex and getIndexBSE have the same signature; requestType and time arrive with the list
     * for the implementer to match against its own requests.
     */
    fun getIndex(indexData: ArrayList<InstrumentIndex>,requestType: String,time: Long)

    fun getIndexBSE(indexData: ArrayList<InstrumentIndex>,requestType: String,time: Long )

    fun getCompanyList(companyDetails: ArrayList<CompanyListTable>,requestType: String)


    fun getTradeSymbolData(listTradeSymbolResponse: List<Result>)

    fun responseGetInstrumentMarketDataQuotesValue(goodTillModel: DetailsModel)

    fun updateFromLiveData(marketData: MarketData)

    fun updateFromInstrumentData(instrument: InstrumentLiveData)

    /**
     * oi is nullable, so an implementation has to accept an update for an instrument that carries
     * no open-interest value.
     */
    fun updateOpenInterest(isin: String,exc: Long,oi: Int?)

}
