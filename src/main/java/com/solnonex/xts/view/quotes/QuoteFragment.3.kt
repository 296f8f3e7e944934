package com.solnonex.xts.view.quotes

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.data.models.search.InstrumentLiveData
import com.solnonex.xts.databinding.FragmentQuotesBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment

/**
 * The suppression covers locals that hide fields, such as the local tickSize in
 * updateUiDataOfToolbar, which hides the tickSize field.
 */
@Suppress("NAME_SHADOWING")
class QuoteFragment :
    BaseFragment<FragmentQuotesBinding, QuoteViewModel>(),
    QuoteNavigator, View.OnClickListener {

    @JvmField var marketDataQuotes: MarketData? = null
    @JvmField var detailsModel: DetailsModel? = null
    @JvmField var instrumentResponse: InstrumentByIdResponse? = null
    @JvmField var high : String = "0"
    @JvmField var low : String = "0"
    @JvmField var ltpvalue = 0.00
    @JvmField var tickSize : Double = 0.0

    @SuppressLint("SetTextI18n")
    override fun updateFromInstrumentData(instrumentLiveData: InstrumentLiveData) {
        // Live updates are applied only while the fragment is visible and only when they belong to
        // the instrument shown. The incoming ID is converted to Long to match the view model's
        // type.
        if (isVisible && quoteViewModel.exchangeSegment == instrumentLiveData.exchangeSegment
            && quoteViewModel.exchangeInstrumentID == instrumentLiveData.exchangeInstrumentID.toLong()) {
            // Each value starts from the instrumentResponse snapshot, so any key missing from this
            // update keeps its snapshot value. The snapshot and its priceBand must already be set.
            var priceBandLow = instrumentResponse?.priceBand!!.low
            var priceBandHigh = instrumentResponse?.priceBand!!.high
            var fiftyTwoWeekHigh = instrumentResponse?.fiftyTwoWeekHigh
            var fiftyTwoWeekLow = instrumentResponse?.fiftyTwoWeekLow
            var highExecBandValue = instrumentResponse?.priceBand?.highExecBand
            var lowExecBandValue = instrumentResponse?.priceBand?.lowExecBand

            // Keys "110" and "111" carry the upper and lower execution band
            for ((key, value) in instrumentLiveData.instrumentData.entries) {
                // Keys not listed here are ignored.
                when (key) {
                    "lowPrice" -> priceBandLow = value.toDouble()
                    "highPrice" -> priceBandHigh = value.toDouble()
                    "fiftyTwoWeekLow" -> fiftyTwoWeekLow = value.toDouble()
                    "fiftyTwoWeekHigh" -> fiftyTwoWeekHigh = value.toDouble()
                    "110" -> highExecBandValue = value.toDouble()
                    "111" -> lowExecBandValue = value.toDouble()
                }

            }
            // The band is rounded with the tickSize field. The 52-week range below is rounded with
            // decimalDisplace instead.
            requireView().findViewById<TextView>(R.id.lblUpperLimitAmount).text = CommUtils.roundToTickSize(priceBandLow.toString(), tickSize.toDouble()) + " - " + CommUtils.roundToTickSize(priceBandHigh.toString(), tickSize.toDouble())
            requireView().findViewById<TextView>(R.id.lblTerRangeAmount).text = CommUtils.roundToTickSize(lowExecBandValue.toString(), tickSize.toDouble()) + " - " + CommUtils.roundToTickSize(highExecBandValue.toString(), tickSize.toDouble())
            // The same band is converted through Double, which drops trailing zeros; for example
            // "100.50" is shown as "100.5".
            requireView().findViewById<TextView>(R.id.creditRatingValue).text = CommUtils.roundToTickSize(priceBandLow.toString(), tickSize.toDouble()).toDouble().toString() + "-" + CommUtils.roundToTickSize(priceBandHigh.toString(), tickSize.toDouble()).toDouble()
            requireView().findViewById<TextView>(R.id.lbl52WeekLowHighValue).text = CommUtils.roundToTickSize(fiftyTwoWeekLow.toString() , instrumentResponse?.decimalDisplace!!) + " - " + CommUtils.roundToTickSize(fiftyTwoWeekHigh.toString(), instrumentResponse?.decimalDisplace!!)
            // For the NSEFO, BSEFO, NSECD, BSECD and NSECO segments, the 52-week range just
            // written is replaced with NA. The segment is read from the first instrument of
            // detailsModel, not from the live update.
            if(ConfigData.getExchangeSegment((detailsModel!!.instrument[0] as InstrumentByIdResponse).exchangeSegment.toString()) == "NSEFO"|| ConfigData.getExchangeSegment((detailsModel!!.instrument[0] as InstrumentByIdResponse).exchangeSegment.toString()) == "BSEFO" || ConfigData.getExchangeSegment((detailsModel!!.instrument[0] as InstrumentByIdResponse).exchangeSegment.toString()) == "NSECD"|| ConfigData.getExchangeSegment((detailsModel!!.instrument[0] as InstrumentByIdResponse).exchangeSegment.toString()) == "BSECD"|| ConfigData.getExchangeSegment((detailsModel!!.instrument[0] as InstrumentByIdResponse).exchangeSegment.toString()) == "NSECO"){
                requireView().findViewById<TextView>(R.id.lbl52WeekLowHighValue).text = resources.getString(R.string.na)
            }
        }
    }
    override fun responseGetInstrumentMarketDataQuotesValue(model: DetailsModel?) {
        try {
            // The UI is touched only on the main thread.
            activity?.runOnUiThread {
                if (isVisible) {
                    model?.let {
                        it.marketDataQuotes?.let { marketQuote ->
                            if (it.marketDataQuotes!!.listQuotes != null) {
                                // An empty quote list leaves the screen unchanged.
                                if (!it.marketDataQuotes!!.listQuotes.isEmpty()) {
                                    var highExecBandValue = (it.instrument[0] as InstrumentByIdResponse).priceBand?.highExecBand
                                    var lowExecBandValue = (it.instrument[0] as InstrumentByIdResponse).priceBand?.lowExecBand
                                    var valueLow = lowExecBandValue
                                    // The execution band comes from the snapshot and is rounded
                                    // with decimalDisplace. Later live updates to it arrive
                                    // through updateFromInstrumentData.
                                    requireView().findViewById<TextView>(R.id.lblTerRangeAmount).text = CommUtils.roundToTickSize(valueLow.toString(), (it.instrument[0] as InstrumentByIdResponse).decimalDisplace!!)  + " - " + CommUtils.roundToTickSize(highExecBandValue.toString(), (it.instrument[0] as InstrumentByIdResponse).decimalDisplace!!)
                                    quoteViewModel.getLiveMarketData()
                                    quoteViewModel.getLiveInstrumentData()
                                    quoteViewModel.checkSocketReconnection()
                                    // updateFromInstrumentData reads the segment from this stored
                                    // model.
                                    detailsModel = it
                                    if(it.instrument.isNotEmpty()){
                                        instrumentResponse = (it.instrument[0] as InstrumentByIdResponse)
                                        // Only the first quote is displayed.
                                        marketDataQuotes = it.marketDataQuotes!!.listQuotes[0]!!
                                    }
                                    getOpenInterest(instrumentResponse!!)
                                    updateUiData(
                                        instrumentResponse,
                                        marketDataQuotes!!
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * A null model leaves the pivot labels unchanged.
     */
    override fun responseGetPivotValue(model: DetailsModel?) {
        if (model != null) {
            // Pivot point with support and resistance levels from the bhavcopy high, low and close
            val p = ((model.instrument[0] as InstrumentByIdResponse).bhavcopy!!.high + (model.instrument[0] as InstrumentByIdResponse).bhavcopy!!.low + (model.instrument[0] as InstrumentByIdResponse).bhavcopy!!.close)/3
            val r1 = 2*p - (model.instrument[0] as InstrumentByIdResponse).bhavcopy!!.low
            val s1 = 2*p - (model.instrument[0] as InstrumentByIdResponse).bhavcopy!!.high
            // r1 - s1 equals high - low, so R2 and S2 sit one full range from P, and R3 and S3 sit
            // two ranges from P.
            val r2 = p + r1 - s1
            val s2 = p - (r1 - s1)
            val r3 = p + 2*((model.instrument[0] as InstrumentByIdResponse).bhavcopy!!.high - (model.instrument[0] as InstrumentByIdResponse).bhavcopy!!.low)
            val s3 = p - 2*((model.instrument[0] as InstrumentByIdResponse).bhavcopy!!.high - (model.instrument[0] as InstrumentByIdResponse).bhavcopy!!.low)

            requireView().findViewById<TextView>(R.id.text_r1).text = "R1 : " + CommUtils.twoDecimalPlace(r1.toString())
            requireView().findViewById<TextView>(R.id.text_s1).text = "S1 : " + CommUtils.twoDecimalPlace(s1.toString())
            requireView().findViewById<TextView>(R.id.text_r2).text = "R2 : " + CommUtils.twoDecimalPlace(r2.toString())
            requireView().findViewById<TextView>(R.id.text_s2).text = "S2 : " + CommUtils.twoDecimalPlace(s2.toString())
            requireView().findViewById<TextView>(R.id.text_r3).text = "R3 : " + CommUtils.twoDecimalPlace(r3.toString())
            requireView().findViewById<TextView>(R.id.text_s3).text = "S3 : " + CommUtils.twoDecimalPlace(s3.toString())
            requireView().findViewById<TextView>(R.id.text_point_value).text = CommUtils.twoDecimalPlace(p.toString())
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateUiData(response : InstrumentByIdResponse?, data : MarketData) {
        try {
            // The refresh indicator is stopped before the null check, so it stops even when there
            // is no instrument.
            requireView().findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutQuotes).isRefreshing = false
            if (response != null) {

                updateUiDataOfToolbar(response, data)
                updateUiDataOfOverView(response,data)
                updateUiDataOfInstrumentInfo()
                updateUiDataOfMarketDepth(response,data)
            } else {

                // With no instrument, the toolbar falls back to empty names and zero prices.
                activity?.findViewById<TextView>(R.id.toolbar_ScripDisplayName)?.text = ""
                activity?.findViewById<TextView>(R.id.toolbar_title_series)?.text = ""
                activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text = "0.0"
                activity?.findViewById<TextView>(R.id.toolbar_priceInPoint)?.text = "0.0"
                activity?.findViewById<TextView>(R.id.toolbar_priceInPercent)?.text ="(0.0%)"
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * If any copy step throws, this returns a new empty MarketData rather than a partly filled
     * copy.
     */
    fun deepCloneMarketData(marketDataN: MarketData): MarketData {
        val clonedMarketData = MarketData()
        try {
            clonedMarketData.messageCode = marketDataN.messageCode
            clonedMarketData.messageVersion = marketDataN.messageVersion
            clonedMarketData.applicationType = marketDataN.applicationType
            clonedMarketData.tokenID = marketDataN.tokenID
            clonedMarketData.sequenceNumber = marketDataN.sequenceNumber
            clonedMarketData.skipBytes = marketDataN.skipBytes
            clonedMarketData.exchangeSegment = marketDataN.exchangeSegment
            clonedMarketData.exchangeInstrumentID = marketDataN.exchangeInstrumentID
            clonedMarketData.exchangeTimeStamp = marketDataN.exchangeTimeStamp
            clonedMarketData.bids = marketDataN.bids
            clonedMarketData.asks = marketDataN.asks
            clonedMarketData.touchline = marketDataN.touchline
            clonedMarketData.bookType = marketDataN.bookType
            clonedMarketData.xMarketType = marketDataN.xMarketType
            clonedMarketData.indexValue = marketDataN.indexValue
            clonedMarketData.indexName = marketDataN.indexName
            clonedMarketData.closingIndex = marketDataN.closingIndex
            clonedMarketData.highIndexValue = marketDataN.highIndexValue
            clonedMarketData.lowIndexValue = marketDataN.lowIndexValue
            clonedMarketData.openInterest = marketDataN.openInterest
            clonedMarketData.isChecked = marketDataN.isChecked
            return clonedMarketData
        }catch (e : Exception){
            e.printStackTrace()
            return MarketData()
        }
    }

    fun updateUiDataOfToolbar(response : InstrumentByIdResponse, data : MarketData){
        // This local holds decimalDisplace and hides the tickSize field. The toolbar prices are
        // therefore rounded by decimalDisplace.
        val tickSize = response.decimalDisplace!!.toDouble()
        activity?.findViewById<TextView>(R.id.toolbar_ScripDisplayName)?.text = response.name
        activity?.findViewById<TextView>(R.id.toolbar_title_series)?.text = CommUtils.getExpiryForGrid(response)
        // The percentage is computed once and drives both the gain-or-loss colour and the percent
        // text.
        var percentage = CommUtils.getPercentageByClosePriceBhavCopy(instrumentResponse!!, data)
        activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text = CommUtils.roundToTickSize(data.touchline.lastTradedPrice.toString(), tickSize)
        activity?.findViewById<TextView>(R.id.toolbar_priceInPoint)?.text = CommUtils.getPriceInPoint(instrumentResponse!!, data, tickSize)
        activity?.findViewById<TextView>(R.id.toolbar_priceInPoint)?.setTextColor(
            CommUtils.setColorGainOrLoss(requireContext(), percentage.toDouble()
            ))
        activity?.findViewById<TextView>(R.id.toolbar_priceInPercent)?.text = CommUtils.roundToTickSizeShowInPercentage(percentage, tickSize)
        activity?.findViewById<TextView>(R.id.toolbar_priceInPercent)?.setTextColor(
            CommUtils.setColorGainOrLoss(requireContext(), percentage.toDouble()
            ))
        // ltpvalue stores the last traded price rounded exactly as the toolbar shows it.
        ltpvalue = CommUtils.roundToTickSize(data.touchline.lastTradedPrice.toString(), tickSize).toDouble()
    }
}
