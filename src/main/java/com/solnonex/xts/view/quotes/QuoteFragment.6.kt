package com.solnonex.xts.view.quotes

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.fundamentals.CompanyListTable
import com.solnonex.xts.data.models.fundamentals.GetCompanyListNew
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.order.Result
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentQuotesBinding
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.validator.DateTimeFormatter
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.fundamentals.FundamentalTabFragment
import com.solnonex.xts.view.marketsTab.stockwitsWithoutswip.StockwitsFragmentWOS
import com.solnonex.xts.view.news.rssNews.RssNewsFragment
import kotlinx.android.synthetic.main.fragment_quotes.*
import java.net.URLEncoder
import java.util.ArrayList
import java.util.Date
import kotlin.math.max
import kotlin.math.min

class QuoteFragment : BaseFragment<FragmentQuotesBinding, QuoteViewModel>(), QuoteNavigator, View.OnClickListener {

    var lowerLimit: String = ""
    var upperLimit: String = ""
    var open: String = "0"
    var high: String = "0"
    var low: String = "0"
    var close: String = "0"
    var date = Date()
    var fundamentalUrl : String? = null
    var instrumentResponse: InstrumentByIdResponse? = null
    var detailsModel: DetailsModel? = null

    @SuppressLint("SetTextI18n")
    fun updateUiDataOfOverView(response: InstrumentByIdResponse, data: MarketData) {

        open = data.touchline.open.toString()
        high = data.touchline.high.toString()
        low = data.touchline.low.toString()
        // When the live close is zero or negative, the bhavcopy close is shown instead, so
        // bhavcopy must be non-null whenever the touchline close is not positive.
        close = if (data.touchline.close == 0.0) {
            response.bhavcopy!!.close
        } else {
            if (data.touchline.close > 0.0) data.touchline.close
            else response.bhavcopy!!.close
        }.toString()

        val excSegment = instrumentResponse?.exchangeSegment
        // The segment comes from the instrumentResponse field, not the response parameter, so that
        // field must be assigned before this method runs.
        date = CommUtils.getDateFormatLTP(
            data.touchline.lastTradedTime.toString(),
            excSegment!!
        )


        val lut = CommUtils.getDateFormatLTP(
            data.touchline.lastUpdateTime.toString(),
            response.exchangeSegment!!
        )


        val decDisplace = instrumentResponse?.decimalDisplace!!
        txtOpenAmount.text = CommUtils.roundToTickSize(open, decDisplace)

        txtHighAmount.text = CommUtils.roundToTickSize(high, decDisplace)

        txtLowAmount.text = CommUtils.roundToTickSize(low, decDisplace)

        txtCloseAmount.text = CommUtils.roundToTickSize(close, decDisplace)

        lblVolumeValue.text =
            data.touchline.totalTradedQuantity.toString()

        lblAvgTradeAmount.text = CommUtils.roundToTickSize(
            data.touchline.averageTradedPrice.toString(),
            response.decimalDisplace!!
        )

        // If priceBand is null, Kotlin's toString on null stores the text "null" in both limits.
        lowerLimit = response.priceBand?.low.toString()
        upperLimit = response.priceBand?.high.toString()
        val llOpt = response.priceBand?.low
        val ulOpt = response.priceBand?.high

        // SPOT series has no price band, so a dash is shown instead of the low-high range.
        if (response.series == "SPOT") {
            lblUpperLimitAmount.text =
                "-"

        } else {
            lblUpperLimitAmount.text =
                CommUtils.roundToTickSize(llOpt.toString(), response.decimalDisplace!!) + "-" + CommUtils.roundToTickSize(
                    ulOpt.toString(),
                    response.decimalDisplace!!
                )
        }

        lblLastTradeTimeValue.text =
            DateTimeFormatter.readableLTTAndLUT(date)

        lblUpdatedTimeValue.text =
            DateTimeFormatter.readableLTTAndLUT(lut)


        // Yield is shown only for these three currency exchanges; for any other exchange ltpyValue
        // keeps whatever text it already had. The instrument list must be non-empty.
        when {
            (ConfigData.getExchange(detailsModel!!.instrument[0].exchangeSegment.toString())).
            equals("NSECD", ignoreCase = true) -> {
                ltpyValue.text = CommUtils.getLTPYValue(response, data)
            }

            (ConfigData.getExchange(detailsModel!!.instrument[0].exchangeSegment.toString()))
                .equals("BSECD", ignoreCase = true) -> {
                ltpyValue.text = CommUtils.getLTPYValue(response, data)
            }

            (ConfigData.getExchange(detailsModel!!.instrument[0].exchangeSegment.toString()))
                .equals("MSEICD", ignoreCase = true) -> {
                ltpyValue.text = CommUtils.getLTPYValue(response, data)
            }
        }

        // For MCXFO the book closure end date fills this label, so extendedMarketProperties and
        // bookClosureEndDate must be non-null for that segment.
        if (ConfigData.getExchangeSegment(detailsModel!!.instrument[0].exchangeSegment.toString()) == "MCXFO") {

            ltdValue.text =
                detailsModel!!.instrument[0].extendedMarketProperties!!.bookClosureEndDate!!.value

        } else {

            ltdValue.text = "NA"

        }

        val fiftyTwoWeekHighUpdated = updatedFiftyTwoWeekHigh(response, data)
        val fiftyTwoWeekLowUpdated = updatedFiftyTwoWeekLow(response, data)

        if (ConfigData.getExchangeSegment(detailsModel!!.instrument[0].exchangeSegment.toString()) == "MCXFO") {

            lbl52WeekHigh1.text =
                activity?.resources?.getString(R.string.weekLowHigh)

        } else {

            lbl52WeekHigh1.text =
                activity?.resources?.getString(R.string.weekLowHigh52)
        }

        // This range is written first and then replaced by NA for the FO, CD and CO segments
        // below.
        lbl52WeekLowHighValue.text =
            "$fiftyTwoWeekLowUpdated" + " - " + "$fiftyTwoWeekHighUpdated"


        if (ConfigData.getExchangeSegment(detailsModel!!.instrument[0].exchangeSegment.toString()) == "NSEFO") {

            lbl52WeekLowHighValue.text =
                resources.getString(R.string.na)

        } else if (ConfigData.getExchangeSegment(detailsModel!!.instrument[0].exchangeSegment.toString()) == "BSEFO") {

            lbl52WeekLowHighValue.text =
                resources.getString(R.string.na)

        }  else if (ConfigData.getExchangeSegment(detailsModel!!.instrument[0].exchangeSegment.toString()) == "NSECD") {

            lbl52WeekLowHighValue.text =
                resources.getString(R.string.na)

        } else if (ConfigData.getExchangeSegment(detailsModel!!.instrument[0].exchangeSegment.toString()) == "BSECD") {

            lbl52WeekLowHighValue.text =
                resources.getString(R.string.na)

        } else if (ConfigData.getExchangeSegment(detailsModel!!.instrument[0].exchangeSegment.toString()) == "NSECO") {

            lbl52WeekLowHighValue.text =
                resources.getString(R.string.na)

        }

        val total = totalValueTraded(data, instrumentResponse!!)
        totalTradedValue.text = CommUtils.calculateTotalTradedValue(total)

        lastTradedQtyValue.text = data.touchline.lastTradedQunatity.toString()
    }

    fun updatedFiftyTwoWeekHigh(
        response: InstrumentByIdResponse,
        data: MarketData
    ): String {

        // The stored 52-week high is raised by today's prices. For example, a stored high of 120
        // and a touchline high of 125 shows 125. A zero touchline value cannot lower a max, so
        // zeros need no check here.
        var fiftyTwoWeekHigh: Double = response.fiftyTwoWeekHigh!!

        fiftyTwoWeekHigh = max(fiftyTwoWeekHigh, data.touchline.open)
        fiftyTwoWeekHigh = max(fiftyTwoWeekHigh, data.touchline.high)
        fiftyTwoWeekHigh = max(fiftyTwoWeekHigh, data.touchline.low)
        fiftyTwoWeekHigh = max(fiftyTwoWeekHigh, data.touchline.close)
        return CommUtils.roundToTickSize(
            fiftyTwoWeekHigh.toString(),
            response.decimalDisplace!!
        )
    }

    fun updatedFiftyTwoWeekLow(
        response: InstrumentByIdResponse,
        data: MarketData
    ): String {
        // A null low survives only when all four touchline values are zero; otherwise the first !!
        // below throws.
        var fiftyTwoWeekLow: Double? = response.fiftyTwoWeekLow
        // Zero touchline values mean "no data yet" and are skipped
        if (data.touchline.open != 0.0)
            fiftyTwoWeekLow = min(fiftyTwoWeekLow!!, data.touchline.open)
        if (data.touchline.high != 0.0)
            fiftyTwoWeekLow = min(fiftyTwoWeekLow!!, data.touchline.high)
        if (data.touchline.low != 0.0)
            fiftyTwoWeekLow = min(fiftyTwoWeekLow!!, data.touchline.low)
        if (data.touchline.close != 0.0)
            fiftyTwoWeekLow = min(fiftyTwoWeekLow!!, data.touchline.close)
        return CommUtils.roundToTickSize(
            fiftyTwoWeekLow.toString(),
            response.decimalDisplace!!
        )
    }

    fun addNewsFragment() {
        // Any failure while building or committing the news fragment is printed and otherwise
        // ignored.
        try {
            if (isVisible) {
                val bundle = Bundle()
                bundle.putBoolean("isScroll", false)
                bundle.putBoolean("isToolBarChange", false)
                var newsFragment = Fragment()
                val isLoginUser = quoteViewModel.isLoginUser()
                val configDataStockwits = ConfigData.stockwits()

                // Stockwits is the default. RssNewsFragment is used only when the stockwits config
                // exists and is disabled.
                newsFragment = if (configDataStockwits != null) {
                    if (!configDataStockwits.isStockwitsEnabled) {
                        RssNewsFragment()
                    } else {
                        StockwitsFragmentWOS()
                    }
                } else {
                    StockwitsFragmentWOS()
                }

                newsFragment.arguments = bundle
                fragmentManager?.beginTransaction()
                    ?.replace(R.id.frameNews, newsFragment, tag)
                    ?.commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun updateOpenInterest(openInterest: String, previousOpenInterest: Long, lotSize: Int?) {
        if (isVisible) {
            // With a decimal part, only the integer part is shown, for example "1500.75" shows
            // "1500", and the percentage label is left unchanged.
            if (openInterest.contains(".")) {
                val parts = openInterest.split(".")
                lblOpenInterestValue.text = parts[0]
            } else {
                lblOpenInterestValue.text = openInterest
                // lotSize must be non-null here. For example, an open interest of 1200 against 10
                // lots of 100 gives (1200 - 1000) / 1000 * 100 = 20. A previous total of zero
                // gives a floating-point Infinity or NaN.
                val previousTotal = previousOpenInterest * lotSize!!
                // Change of the open interest against the previous total, in percent
                lblOpenInterestValuePer.text = CommUtils.twoDecimalPlace(
                    ((openInterest.toLong() - previousTotal).toDouble() / previousTotal * 100).toString()
                )
            }
        }
    }

    override fun getTradeSymbolData(baseResponse: List<Result>) {
        // Only the first result is used, so the list must be non-empty. The name is URL-encoded as
        // UTF-8, and the fundamentals config must be non-null.
        val url: String =
            fundamentalUrl + "GetCompanyList?searchTxt=" + URLEncoder.encode(baseResponse[0].name.toString(), "UTF-8") + "&token=" + ConfigData.fundamentals()!!.token
        quoteViewModel.requestFundamentalCompanyList(
            GetCompanyListNew(url),
            baseResponse[0].isin
        )
    }

    override fun getCompanyList(table: ArrayList<CompanyListTable>, isin: String) {

        // Every row whose ISIN matches triggers its own navigation and back-stack transaction, so
        // duplicate ISIN rows push the fundamentals screen more than once.
        for (tab in table) {
            if (tab.isin == isin) {
                AppLog.d(table.toString())
                navigateToFundamentalTab()

                val bundle = Bundle()
                val fundamental: Fragment = FundamentalTabFragment()

                bundle.putString("companyName", tab.s_Name)
                bundle.putString("ISIN", isin)
                fundamental.arguments = bundle
                activity?.supportFragmentManager?.beginTransaction()?.replace(
                    com.solnonex.R.id.container,
                    fundamental
                )
                    ?.addToBackStack(null)
                    ?.commit()
            }
        }
    }

}
