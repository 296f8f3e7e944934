package com.solnonex.xts.view.quotes

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.ListPopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.others.Stockwits
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentQuotesBinding
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.marketsTab.newsStockwitch.NewsStockwitsTabFragment
import com.solnonex.xts.view.news.rssNews.RssNewsFragment

/**
 * Quote screen for one instrument. Buy and sell clicks run the surveillance checks before opening
 * an order, and the other controls open chart, fundamentals, option chain, ladder or news screens.
 */
class QuoteFragment : BaseFragment<FragmentQuotesBinding, QuoteViewModel>(), QuoteNavigator,
    View.OnClickListener {

    var instrumentResponse: InstrumentByIdResponse? = null
    var marketDataQuotes: MarketData? = null
    var shortCode = ""
    var gSMIndicatorValue = 0
    var cautionIndicator = 0
    var isGsmEnabled = false
    var isInExtendedSurveillance = false
    /**
     * Every branch runs inside the try below. Any exception, such as the !! on
     * isInExtendedSurveillance when instrumentResponse is null, is only printed, and the click
     * then does nothing.
     */
    override fun onClick(view: View) {
        try {
            when (view.id) {
                // The buy and sell branches repeat the same checks and differ only in the final
                // call and the "BUY"/"SELL" tag, so a change to one must be made to both.
                R.id.buyBtnToolBar, R.id.lbl_buy -> {
                    // check if instrument is of type SPOT, spot instrument not allowed to place order
                    if (ConfigData.getInstrumentType(instrumentResponse?.instrumentType.toString()).toString() == "SPOT") {
                        spotInstrumentNotAllowed()
                    } else {
                        exchangeName = ConfigData.getExchangeSegmentWithIndex(
                            instrumentResponse?.exchangeSegment.toString()
                        ).toString()
                        // A missing indicator becomes -1 before it is passed to isGSMEnable.
                        gSMIndicatorValue = instrumentResponse?.gSMIndicator?:-1
                        cautionIndicator =
                            instrumentResponse?.cautionIndicator?:-1

                        // This requires instrumentResponse and its isInExtendedSurveillance flag
                        // to be non-null. Otherwise it throws, and the catch block ends the click
                        // here.
                        isInExtendedSurveillance =
                            instrumentResponse?.isInExtendedSurveillance!!

                        // isGSMEnable returns a pair: the GSM flag and the short code kept in the
                        // fields below.
                        val (first, second) = isGSMEnable(
                            exchangeName,
                            gSMIndicatorValue,
                            cautionIndicator,
                            isInExtendedSurveillance
                        )
                        isGsmEnabled = first
                        shortCode = second
                        val extendedSurveillanceMeasure =
                            instrumentResponse?.extendedSurveillanceMeasure
                        // The measure value is mapped to a label only for BSECM instruments under
                        // extended surveillance. The config values are compared in this fixed
                        // order and the first equal one wins. If none match, the raw value goes
                        // through CommUtils.fetchNumber.
                        if (isInExtendedSurveillance && exchangeName == "BSECM") {
                            // ConfigData.extendedSurveillanceMeasure() must be non-null here, or
                            // the click stops in the catch block.
                            val number = ConfigData.extendedSurveillanceMeasure()!!.addOnPB
                            val number1 = ConfigData.extendedSurveillanceMeasure()!!.default
                            val number2 = ConfigData.extendedSurveillanceMeasure()!!.ica
                            val number3 =
                                ConfigData.extendedSurveillanceMeasure()!!.insolvencyResolutionProcess
                            val number4 = ConfigData.extendedSurveillanceMeasure()!!.none
                            val number5 = ConfigData.extendedSurveillanceMeasure()!!.pledge
                            val number6 =
                                ConfigData.extendedSurveillanceMeasure()!!.socialMediaPlatforms
                            val number7 = ConfigData.extendedSurveillanceMeasure()!!.totalPledge
                            val number8 =
                                ConfigData.extendedSurveillanceMeasure()!!.unsolicitedSMS
                            if (number == extendedSurveillanceMeasure) {
                                setNumber("AddOnPB")
                            } else if (number1 == extendedSurveillanceMeasure) {
                                setNumber("Default")
                            } else if (number2 == extendedSurveillanceMeasure) {
                                setNumber("ICA")
                            } else if (number3 == extendedSurveillanceMeasure) {
                                setNumber("InsolvencyResolutionProcess")
                            } else if (number4 == extendedSurveillanceMeasure) {
                                setNumber("None")
                            } else if (number5 == extendedSurveillanceMeasure) {
                                setNumber("Pledge")
                            } else if (number6 == extendedSurveillanceMeasure) {
                                setNumber("SocialMediaPlatforms")
                            } else if (number7 == extendedSurveillanceMeasure) {
                                setNumber("TotalPledge")
                            } else if (number8 == extendedSurveillanceMeasure) {
                                setNumber("UnsolicitedSMS")
                            } else {
                                setNumber(
                                    extendedSurveillanceMeasure
                                        .let { it1 -> CommUtils.fetchNumber(it1) })
                            }

                        }
                        // For F&O segments, a symbol on the ban list forces isGsmEnabled to true.
                        // This check only ever sets the flag, never clears it, and it must stay
                        // after the isGSMEnable assignment or that assignment would overwrite it.
                        when (ConfigData.getExchangeValue(
                            instrumentResponse?.exchangeSegment.toString()
                        )) {
                            "NSEFO", "BSEFO" ->
                                if (!ConfigData.banSymbolList().isNullOrEmpty() && ConfigData.banSymbolList().contains(
                                        instrumentResponse?.name
                                    )
                                ) {
                                    isGsmEnabled = true
                                }
                            else -> {}
                        }
                        // Only the cash segments BSECM and NSECM show cautionary messages before
                        // the order. A null or empty list goes straight to the order, and any
                        // other exchange never shows them.
                        when (exchangeName) {
                            "BSECM", "NSECM" -> {
                                if (instrumentResponse?.cautionaryMessageInfo.isNullOrEmpty()) {
                                    buyScrip(marketDataQuotes)
                                } else if (instrumentResponse?.cautionaryMessageInfo?.size!! > 0) {
                                    cautionaryMessageInfo(
                                        instrumentResponse?.cautionaryMessageInfo,
                                        "BUY"
                                    )
                                } else {
                                    buyScrip(marketDataQuotes)
                                }
                            }
                            else -> {
                                buyScrip(marketDataQuotes)
                            }
                        }
                    }

                }

                R.id.lbl_Sell, R.id.sellBtnToolBar -> {
                    // checking for gsm and caution indicator

                    // check if instrument is of type SPOT, spot instrument not allowed to place order
                    if (ConfigData.getInstrumentType(instrumentResponse?.instrumentType.toString()).toString() == "SPOT") {
                        spotInstrumentNotAllowed()
                    } else {
                        // exchangeName is the shared property assigned on each click, so it holds
                        // the segment of the last buy or sell attempt.
                        exchangeName = ConfigData.getExchangeSegmentWithIndex(
                            instrumentResponse?.exchangeSegment.toString()
                        ).toString()
                        gSMIndicatorValue = instrumentResponse?.gSMIndicator?:-1
                        cautionIndicator =
                            instrumentResponse?.cautionIndicator?:-1

                        isInExtendedSurveillance =
                            instrumentResponse?.isInExtendedSurveillance!!

                        val (first, second) = isGSMEnable(
                            exchangeName,
                            gSMIndicatorValue,
                            cautionIndicator,
                            isInExtendedSurveillance
                        )
                        isGsmEnabled = first
                        shortCode = second
                        val extendedSurveillanceMeasure =
                            instrumentResponse?.extendedSurveillanceMeasure
                        // Same BSECM extended-surveillance mapping as the buy branch, with the
                        // same order and fallback.
                        if (isInExtendedSurveillance && exchangeName == "BSECM") {
                            val number = ConfigData.extendedSurveillanceMeasure()!!.addOnPB
                            val number1 = ConfigData.extendedSurveillanceMeasure()!!.default
                            val number2 = ConfigData.extendedSurveillanceMeasure()!!.ica
                            val number3 =
                                ConfigData.extendedSurveillanceMeasure()!!.insolvencyResolutionProcess
                            val number4 = ConfigData.extendedSurveillanceMeasure()!!.none
                            val number5 = ConfigData.extendedSurveillanceMeasure()!!.pledge
                            val number6 =
                                ConfigData.extendedSurveillanceMeasure()!!.socialMediaPlatforms
                            val number7 = ConfigData.extendedSurveillanceMeasure()!!.totalPledge
                            val number8 =
                                ConfigData.extendedSurveillanceMeasure()!!.unsolicitedSMS
                            if (number == extendedSurveillanceMeasure) {
                                setNumber("AddOnPB")
                            } else if (number1 == extendedSurveillanceMeasure) {
                                setNumber("Default")
                            } else if (number2 == extendedSurveillanceMeasure) {
                                setNumber("ICA")
                            } else if (number3 == extendedSurveillanceMeasure) {
                                setNumber("InsolvencyResolutionProcess")
                            } else if (number4 == extendedSurveillanceMeasure) {
                                setNumber("None")
                            } else if (number5 == extendedSurveillanceMeasure) {
                                setNumber("Pledge")
                            } else if (number6 == extendedSurveillanceMeasure) {
                                setNumber("SocialMediaPlatforms")
                            } else if (number7 == extendedSurveillanceMeasure) {
                                setNumber("TotalPledge")
                            } else if (number8 == extendedSurveillanceMeasure) {
                                setNumber("UnsolicitedSMS")
                            } else {
                                setNumber(CommUtils.fetchNumber(extendedSurveillanceMeasure))
                            }

                        }
                        // Ban-list override for F&O, same as buy: it can only turn the GSM flag
                        // on.
                        when (ConfigData.getExchangeValue(
                            instrumentResponse?.exchangeSegment.toString()
                        )) {
                            "NSEFO", "BSEFO" ->
                                if (!ConfigData.banSymbolList().isNullOrEmpty() && ConfigData.banSymbolList().contains(
                                        instrumentResponse?.name
                                    )
                                ) {
                                    isGsmEnabled = true
                                }
                            else -> {}
                        }
                        // Cautionary messages apply to the cash segments only, same as buy.
                        when (exchangeName) {
                            "BSECM", "NSECM" -> {
                                if (instrumentResponse?.cautionaryMessageInfo.isNullOrEmpty()) {
                                    sellScrip(marketDataQuotes)
                                } else if (instrumentResponse?.cautionaryMessageInfo?.size!! > 0) {
                                    cautionaryMessageInfo(
                                        instrumentResponse?.cautionaryMessageInfo,
                                        "SELL"
                                    )
                                } else {
                                    sellScrip(marketDataQuotes)
                                }
                            }
                            else -> {
                                sellScrip(marketDataQuotes)
                            }
                        }
                    }

                }
                R.id.block2 -> {
                    navigateToChart()
                }
                R.id.block22 -> {
                    navigateToFundamentalTab()
                    // Fundamentals are fetched by the view model's display name and ISIN after the
                    // tab is opened.
                    getFundamentalData(quoteViewModel.displayName, quoteViewModel.getISIN())
                }
                R.id.block3 -> {
                    navigateToOptionChain()
                }
                R.id.block4 -> {
                    navigateToLadder()
                }
                R.id.icon_verticalThreeDot -> {
                    showOptionPopup(view)
                }
                // RssNewsFragment is chosen only when a Stockwits config exists and is explicitly
                // disabled. A null config opens NewsStockwitsTabFragment.
                R.id.cardViewNews -> {
                    val bundle = Bundle()
                    bundle.putBoolean("isScroll", true)
                    bundle.putBoolean("isToolBarChange", true)
                    // This placeholder is always replaced by one of the two fragments below.
                    var fragment: Fragment = Fragment()
                    quoteViewModel.isLoginUser
                    val stockwits: Stockwits? = ConfigData.stockwits()
                    if (stockwits != null && !stockwits.isStockwitsEnabled) {
                        fragment = RssNewsFragment()
                    } else {
                        fragment = NewsStockwitsTabFragment()
                    }
                    fragment.arguments = bundle
                    // The fragment replaces the container content under this fragment's tag. No
                    // back-stack entry is added, so Back does not return to this quote screen.
                    requireActivity().supportFragmentManager
                        .beginTransaction().replace(R.id.container, fragment, tag).commit()
                }
                // "Less" and "more" swap visibility, so only one of the two toggles is shown, and
                // block_1 is visible only while "less" is.
                R.id.constraintLayout_less -> {
                    requireView().findViewById<LinearLayout>(R.id.block_1).visibility = View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_more).visibility =
                        View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_less).visibility =
                        View.GONE
                }
                R.id.constraintLayout_more -> {
                    requireView().findViewById<LinearLayout>(R.id.block_1).visibility = View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_less).visibility =
                        View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_more).visibility =
                        View.GONE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * show menu options to redirect to other screen, from this screen.
     * @param view View from this view, popup menu anchor will be attached
     */
    fun showOptionPopup(view: View) {
        // Labels and icons are paired by index, so the string array must list chart, option chain
        // and ladder in the same order as the icons.
        val optionMenu =
            resources.getStringArray(R.array.fragmentQuoteOptionMenu)
        val icons = arrayOf(
            R.drawable.viewchart,
            R.drawable.ic_link,
            R.drawable.ic_ladder
        )
        val listPopupWindow: ListPopupWindow = ListPopupWindow(requireContext())
        val fragmentQuoteOptionAdapter =
            QuoteOptionAdapter(
                requireContext(),
                R.layout.row_quote_popup_item,
                icons,
                optionMenu
            )
        listPopupWindow.setAdapter(fragmentQuoteOptionAdapter)
        listPopupWindow.anchorView =
            view.findViewById<IconTextView>(R.id.icon_verticalThreeDot)
        // The width is measured from the rows so the longest label fits without wrapping.
        listPopupWindow.setContentWidth(
            fragmentQuoteOptionAdapter.measureContentWidth(fragmentQuoteOptionAdapter)
        )

        // The tapped row is matched by its label text against the string resources, so the array
        // entries must equal those strings exactly. An unmatched label only dismisses the popup.
        listPopupWindow.setOnItemClickListener { _, _, index, _ ->
            when (resources.getStringArray(R.array.fragmentQuoteOptionMenu)[index]) {
                getString(R.string.chart) -> navigateToChart()
                getString(R.string.optionChain) ->
                    navigateToOptionChain()
                getString(R.string.ladder) -> navigateToLadder()
            }
            listPopupWindow.dismiss()
        }

        listPopupWindow.show()
        // ListPopupWindow creates its list view only on show(), so the background can be set only
        // after this call.
        listPopupWindow.listView?.background = ContextCompat.getDrawable(
            requireActivity(),
            R.drawable.style_popup_window
        )
    }
}
