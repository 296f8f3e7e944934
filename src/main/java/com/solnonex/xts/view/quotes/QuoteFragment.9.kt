package com.solnonex.xts.view.quotes

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow
import com.solnonex.xts.R
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.data.models.search.UnderlyingData
import com.solnonex.xts.databinding.FragmentQuotesBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.ladder.LadderFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.order.PlaceOrderFragment
import com.solnonex.xts.view.quotes.optionChain.OptionChainFragment

/**
 * Quote screen that routes to chart, option chain, ladder and order entry. Buy, sell and ladder
 * all refuse instruments whose type or series is SPOT.
 */
class QuoteFragment : BaseFragment<FragmentQuotesBinding, QuoteViewModel>(),
    QuoteNavigator, View.OnClickListener {

    var detailsModel: DetailsModel? = null
    var instrumentResponse: InstrumentByIdResponse? = null

    var underLyingName: String? = null
    var underLyingID: String? = null
    /**
     * Price limits are forwarded unchanged to the order screen. They stay empty strings until
     * assigned.
     */
    var lowerLimit: String = ""
    var upperLimit: String = ""




    /**
     * Forwarded as "LTP" to the option chain; stays 0.0 until assigned.
     */
    var ltpvalue: Double = 0.0

    private fun showOptionPopupItemClick(
        popup: ListPopupWindow, self: QuoteFragment, parent: AdapterView<*>?, view: View?,
        position: Int, id: Long
    ) {
        // Only rendered rows are recoloured, matching each child index against the tapped
        // position, so only the tapped row gets the selected colour.
        for (i in 0 until popup.listView!!.childCount!!) {
            if (position == i) {
                popup.listView?.getChildAt(i)?.findViewById<TextView>(R.id.popup_text)?.setTextColor(
                    CommUtils.setThemeColor(
                        self.requireContext(),
                        R.attr.popupSelectedTextColor
                    )
                )
            } else {
                popup.listView?.getChildAt(i)?.findViewById<TextView>(R.id.popup_text)?.setTextColor(
                    CommUtils.setThemeColor(
                        self.requireContext(),
                        R.attr.popupUnselectedTextColor
                    )
                )
            }
        }
        popup.dismiss()
        // Position 0 opens the chart, 1 the option chain and 2 the ladder. Any other position only
        // dismisses the popup.
        when (position) {
            0 -> {
               self.navigateToChart()
            }
            1 -> {
               self.navigateToOptionChain()

            }
            2 ->{
                self.navigateToLadder()
            }
        }
    }


    override fun spotInstrumentNotAllowed() {
        val rootView = XTSDialog.alertCustomView(
            requireContext(), requireContext().resources.getString(
                R.string.spot_instruments_are_not_tradable
            ),
            "", "", 8, 8
        )

        val alertDialog =
            XTSDialog.alertDialog(requireContext(), false, rootView)
        rootView.findViewById<IconTextView>(R.id.btnClose)
            .setOnClickListener { alertDialog.dismiss() }
    }

    /**
     * Does nothing when instrumentResponse is null.
     */
    fun buyScrip(marketData: MarketData?) {
        // Navigate To Place Order Screen
        instrumentResponse?.let { instrument ->


            val instrumentType = ConfigData.getInstrumentType(instrument.instrumentType.toString())
            // Both the mapped instrument type and the raw series are checked; the series match
            // ignores case, so "spot" is also blocked.
            if (instrumentType.toString() != "SPOT" && !instrument.series.equals(
                    "SPOT",
                    true
                )
            ) {

                // Throws if the numeric segment has no string mapping in ConfigData.
                val exchangeSegment =
                    ConfigData.getExchange((instrumentResponse?.exchangeSegment).toString())!!

                val bundle = Bundle().apply {
                    putLong(
                        "exchangeInstrumentID",
                        (instrumentResponse?.exchangeInstrumentID)!!
                    )
                    putInt("exchangeSegment", (instrumentResponse?.exchangeSegment)!!)
                    putString("OrderType", "BUY")
                    putString("exchangeSegmentString", exchangeSegment)
                    putString("lowerlimit", lowerLimit)
                    putString("upperlimit", upperLimit)
                    // A buy is prefilled with the ask price. If any part of the touchline is
                    // missing, this stores the string "null".
                    putString(
                        "entryPrice",
                        marketData?.touchline?.askInfo?.price.toString()
                    )
                    putString(
                        "navigationScreenName",
                        PlaceOrderFragment::class.java.name
                    )
                }
                // Guests are sent to login with the same bundle instead of the order screen.
                if (getQuoteViewModel().isLoginUser()) {
                    val appConfig =
                        ConfigData.checkExchangeSegmentForTrade(exchangeSegment)
                    // Throws if the config check returns null. A false result shows the
                    // not-assigned dialog instead of navigating.
                    if (appConfig!!) {
                        (context as MainActivity).supportFragmentManager.beginTransaction()
                            .replace(
                                com.solnonex.R.id.container,
                                PlaceOrderFragment().apply { arguments = bundle })
                            .addToBackStack(QuoteFragment::class.java.name).commit()

                    } else {
                        checkExchangeSegment()
                    }

                } else {
                    navigateToLoginActivity(bundle)
                }
            } else {
                // Throws if the fragment is no longer attached to a context.
                CommUtils.instrumentNotAllowed(
                    context!!.resources.getString(R.string.spot_instruments_are_not_tradable),
                    context!!
                )
            }
        }
    }

    fun sellScrip(marketData: MarketData?) {
        //Navigate To Place Order Screen
        instrumentResponse?.let { instrument ->

            val instrumentType = ConfigData.getInstrumentType(instrument.instrumentType.toString())
            if (instrumentType.toString() != "SPOT" && !instrument.series.equals(
                    "SPOT",
                    true
                )
            ) {

                val exchangeSegment =
                    ConfigData.getExchange((instrumentResponse?.exchangeSegment).toString())!!


                val bundle = Bundle().apply {
                    putLong(
                        "exchangeInstrumentID",
                        (instrumentResponse?.exchangeInstrumentID)!!
                    )
                    putInt("exchangeSegment", (instrumentResponse?.exchangeSegment)!!)
                    putString("OrderType", "SELL")
                    putString("exchangeSegmentString", exchangeSegment)
                    putString("lowerlimit", lowerLimit)
                    putString("upperlimit", upperLimit)
                    // A sell is prefilled with the bid price, mirroring buyScrip's use of the ask
                    // price.
                    putString(
                        "entryPrice",
                        marketData?.touchline?.bidInfo?.price.toString()
                    )
                    putString(
                        "navigationScreenName",
                        PlaceOrderFragment::class.java.name
                    )
                }
                if (getQuoteViewModel().isLoginUser()) {
                    val appConfig =
                        ConfigData.checkExchangeSegmentForTrade(exchangeSegment)
                    if (appConfig!!) {
                        (context as MainActivity).supportFragmentManager.beginTransaction()
                            .replace(
                                com.solnonex.R.id.container,
                                PlaceOrderFragment().apply { arguments = bundle })
                            .addToBackStack(null).commit()

                    } else {
                        checkExchangeSegment()
                    }
                } else {
                    navigateToLoginActivity(bundle)
                }
            } else {
                CommUtils.instrumentNotAllowed(
                    context!!.resources.getString(R.string.spot_instruments_are_not_tradable),
                    context!!
                )
            }
        }
    }


    /**
     * The dialog is closed only through its btnClose listener.
     */
    fun checkExchangeSegment() {
        val rootView = XTSDialog.alertCustomView(
            requireContext(), requireContext().resources.getString(
                R.string.this_exchange_segment_not_assign_to_you
            ),
            "", "", 8, 8
        )

        val alertDialog =
            XTSDialog.alertDialog(requireContext(), false, rootView)
        rootView.findViewById<IconTextView>(R.id.btnClose)
            .setOnClickListener { alertDialog.dismiss() }
    }

     fun navigateToOptionChain() {
        val bundle = Bundle()
        val list: MutableList<Instrument> =
            mutableListOf<Instrument>()
        // Reads the first instrument of detailsModel, so an empty list or a null detailsModel
        // throws here. A missing strike is sent as 0.0.
        if (detailsModel!!
                .instrument[0].strikePrice != null
        ) {
            bundle.putDouble(
                "StrikePrice",
                (detailsModel!!.instrument[0] as InstrumentByIdResponse).strikePrice!!
            )
        } else {
            bundle.putDouble(
                "StrikePrice",
                0.0
            )
        }

        bundle.putString(AppConstants.DEFAULT_EXPIRY_DATE, "")
        bundle.putString(
            "navigationScreenName",
            OptionChainFragment::class.java.name
        )
        bundle.putInt(
            "exchangeSegment",
            instrumentResponse?.exchangeSegment!!
        )
        bundle.putLong(
            "exchangeInstrumentID",
            (instrumentResponse?.exchangeInstrumentID!!)
        )
        bundle.putString(
            "SYMBOL",
            (detailsModel!!.instrument[0] as InstrumentByIdResponse).name.toString()
        )
        bundle.putDouble("LTP", ltpvalue)
        list.add(
            Instrument(
                instrumentResponse?.exchangeSegment!!.toInt(),
                instrumentResponse?.exchangeInstrumentID!!.toString()
            )
        )
        // fetch the underlying data of the instrument
        try {
            // The lookup is for a one-item list, so data[0] is this instrument's underlying.
            val data = getQuoteViewModel().getUnderlyingData(list)
            AppLog.d(data.toString())
            // A non-negative underlying id opens the option chain directly for this instrument.
            if ((data!![0] as UnderlyingData).underlyingInstrumentId >= 0
            ) {
                if (instrumentResponse?.exchangeInstrumentID!!.equals(0)) {

                } else {
                    callOptionChainFragment(
                        instrumentResponse?.exchangeSegment!!.toInt(),
                        instrumentResponse?.exchangeInstrumentID!!.toInt()
                    )
                }
            } else {
                if (!((data[0] as UnderlyingData).underlyingIndexName.equals("") &&
                    (data[0] as UnderlyingData).underlyingIndexName.equals("0") &&
                    !(data[0] as UnderlyingData).underlyingIndexName.isNullOrBlank())) {
                    // The underlying name and id are kept on the fragment before requesting
                    // indices.
                    underLyingName =
                        (data[0] as UnderlyingData).underlyingIndexName
                    underLyingID =
                        (data[0] as UnderlyingData).underlyingInstrumentId
                            .toString()
                    // Segment is fixed to 1 here, whatever the instrument's own segment is.
                    getQuoteViewModel().getIndicesByExchange(
                        segment = 1,
                        underlyingIndexName = (data[0] as UnderlyingData).underlyingIndexName,
                        underlyingInstrumentID = (data[0] as UnderlyingData).underlyingInstrumentId
                    )
                }
            }
        } catch (e: Exception) {
            // Any failure in the lookup, such as empty data or an unexpected element type, is only
            // logged. No navigation happens and the user gets no message.
            AppLog.d(e.toString())
        }
    }


     fun navigateToLadder(){
        //Navigate To Ladder Screen
        instrumentResponse?.let { instrument ->

            val instrumentType = ConfigData.getInstrumentType(instrument.instrumentType.toString())
            if (instrumentType.toString() != "SPOT" && !instrument.series.equals(
                    "SPOT",
                    true
                )
            ) {

                // The ladder ids come from detailsModel's first instrument, not from
                // instrumentResponse, so both must be loaded.
                val bundle = Bundle().apply {
                    putLong(
                        "exchangeInstrumentID", detailsModel!!
                            .instrument[0].exchangeInstrumentID!!
                    )
                    putInt(
                        "exchangeSegment", detailsModel!!
                            .instrument[0].exchangeSegment!!
                    )
                    putString(
                        "navigationScreenName",
                        LadderFragment::class.java.name
                    )
                    putInt("LADDERSOURCE", 800)
                }
                if (getQuoteViewModel().isLoginUser()) {
                    val ladderFragment = LadderFragment()
                    ladderFragment.arguments = bundle
                    activity?.supportFragmentManager?.beginTransaction()
                        ?.replace(com.solnonex.R.id.container, ladderFragment)
                        ?.addToBackStack(null)
                        ?.commit()
                } else {
                    // Guests go through the ladder-specific login path with the ladder bundle.
                    navigateLadderToLoginActivity(
                        bundle,
                        20
                    )
                }
            } else {
                CommUtils.instrumentNotAllowed(
                    context!!.resources.getString(R.string.spot_instruments_are_not_tradable),
                    context!!
                )
            }
        }


    }

}
