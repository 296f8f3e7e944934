package com.solnonex.xts.view.quotes

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.order.TradeSymbol
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentQuotesBinding
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.fundamentals.FundamentalTabFragment
import com.solnonex.xts.view.main.MainActivity

/**
 * Quote screen for one instrument and its associate instrument; all taps go through the shared
 * onClick dispatcher.
 */
class QuoteFragment : BaseFragment<FragmentQuotesBinding?, QuoteViewModel?>(), QuoteNavigator,
    View.OnClickListener {

    var marketDataQuotes: MarketData? = null

    /**
     * This must be assigned before onResume or onDestroy run, since both use it without a check.
     */
    lateinit var quoteViewModel: QuoteViewModel
    var isFromSearch = false
    var detailsModel: DetailsModel? = null
    var instrumentResponse: InstrumentByIdResponse? = null
    var isFromOptionChain = false

    // Click listeners registered in onViewCreated.

    private fun onInstrumentInfoClicked() {
        // block_0's visibility decides the toggle direction. constraintLayout_more is hidden in
        // both branches.
        if (requireView().findViewById<LinearLayout>(R.id.block_0).visibility == VISIBLE) {
            requireView().findViewById<LinearLayout>(R.id.block_0).visibility = GONE
            requireView().findViewById<LinearLayout>(R.id.block_1).visibility = GONE
            requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_more).visibility = GONE
            requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_less).visibility = GONE
            requireView().findViewById<IconTextView>(R.id.instrument_info_close).visibility = VISIBLE
            requireView().findViewById<IconTextView>(R.id.instrument_info_open).visibility = GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.block_0).visibility = VISIBLE
            requireView().findViewById<LinearLayout>(R.id.block_1).visibility = VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_more).visibility = GONE
            requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_less).visibility = VISIBLE
            requireView().findViewById<IconTextView>(R.id.instrument_info_close).visibility = GONE
            requireView().findViewById<IconTextView>(R.id.instrument_info_open).visibility = VISIBLE
        }
    }

    private fun onPivotClicked() {
        if (requireView().findViewById<TableLayout>(R.id.block9).visibility == VISIBLE) {
            requireView().findViewById<TableLayout>(R.id.block9).visibility = GONE
            requireView().findViewById<IconTextView>(R.id.pivot_close).visibility = VISIBLE
            requireView().findViewById<IconTextView>(R.id.pivot_open).visibility = GONE
        } else {
            requireView().findViewById<TableLayout>(R.id.block9).visibility = VISIBLE
            requireView().findViewById<IconTextView>(R.id.pivot_close).visibility = GONE
            requireView().findViewById<IconTextView>(R.id.pivot_open).visibility = VISIBLE
        }
    }

    /**
     * These wrappers route taps to the same onClick branches used for direct view clicks.
     */
    private fun onBuyLabelClicked() {
        onClick(requireView().findViewById<TextView>(R.id.lbl_buy))
    }

    private fun onSellLabelClicked() {
        onClick(requireView().findViewById<TextView>(R.id.lbl_Sell))
    }

    private fun onBlock2Clicked() {
        onClick(requireView().findViewById<ConstraintLayout>(R.id.block2))
    }

    private fun onBlock3Clicked() {
        onClick(requireView().findViewById<ConstraintLayout>(R.id.block3))
    }

    private fun onBlock4Clicked() {
        onClick(requireView().findViewById<ConstraintLayout>(R.id.block4))
    }

    private fun onBlock22Clicked() {
        onClick(requireView().findViewById<ConstraintLayout>(R.id.block22))
    }

    private fun onNewsCardClicked() {
        onClick(requireView().findViewById<ConstraintLayout>(R.id.cardViewNews))
    }

    private fun onToolbarBuyClicked() {
        // Toolbar buttons belong to the activity, not this fragment's view. If the activity or the
        // view is missing, this throws.
        onClick(activity?.findViewById<ImageView>(R.id.buyBtnToolBar)!!)
    }

    private fun onToolbarSellClicked() {
        onClick(activity?.findViewById<ImageView>(R.id.sellBtnToolBar)!!)
    }

    private fun onToolbarMenuClicked() {
        onClick(activity?.findViewById<IconTextView>(R.id.icon_verticalThreeDot)!!)
    }

    private fun onMoreClicked() {
        onClick(requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_more))
    }

    private fun onLessClicked() {
        onClick(requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_less))
    }

    override fun onDestroy() {
        super.onDestroy()
        quoteViewModel.unSubscribeIndicesInstrument()
        // When opened from the option chain, the host's toolbars, tabs and drawer indicator are
        // left as they are.
        if (!isFromOptionChain) {
            activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility =
                VISIBLE
            activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility =
                VISIBLE
            activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)?.visibility =
                VISIBLE
            activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)?.visibility =
                GONE
            activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility =
                GONE
            activity?.findViewById<IconTextView>(R.id.icon_verticalThreeDot)?.visibility =
                GONE
            activity?.findViewById<ImageView>(R.id.buyBtnToolBar)?.visibility =
                GONE
            activity?.findViewById<ImageView>(R.id.sellBtnToolBar)?.visibility =
                GONE
            (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(
                false
            )
            (activity as MainActivity).toggle.isDrawerIndicatorEnabled = true
        }
        // This unsubscribes whatever the instrument list holds at teardown, which is normally the
        // single entry added in getInstrumentAndMarketData.
        quoteViewModel.dataManager.unSubscribeInstrument(
            quoteViewModel.getInstrumentList(),
            1502
        )
    }

    override fun onResume() {
        super.onResume()
        getBundleValue()

        // The comparison is case-sensitive. tableRow3 is shown only for the NSEFO and NSECD
        // segments.
        if (ConfigData.getExchange(quoteViewModel.getExchangeSegment().toString())
                .equals("NSEFO", false)
            || ConfigData.getExchange(quoteViewModel.getExchangeSegment().toString())
                .equals("NSECD", false)
        ) {

            requireView().findViewById<TableRow>(R.id.tableRow3).visibility = VISIBLE
        } else {
            requireView().findViewById<TableRow>(R.id.tableRow3).visibility = GONE
        }

        // News is added 500 ms after every resume on the current thread's looper.
        Handler().postDelayed({
            addNewsFragment()
        }, 500)
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    fun getInstrumentAndMarketData(exchangeSegment: Int, exchangeInstrumentId: Long) {
        // Clearing first keeps exactly one instrument in the list, so requests and the later
        // unsubscribe cover only this instrument.
        quoteViewModel.getInstrumentList().clear()
        quoteViewModel.getInstrumentList()
            .add(Instrument(exchangeSegment, exchangeInstrumentId.toString()))
        quoteViewModel.getInstrumentMarketDataQuotes(isFromSearch)
    }

    override fun updateFromLiveData(marketData: MarketData) {
        // The clone is what gets stored and rendered, not the incoming object.
        val marketDataN = deepCloneMarketData(marketData)
        val exchangeSegment = marketDataN.exchangeSegment
        val exchangeInstrumentId = marketDataN.exchangeInstrumentID
        // Ticks that arrive while the fragment is not visible are ignored, and marketDataQuotes
        // keeps its last value.
        if (isVisible) {
            // Ticks for either the primary or the associate instrument update the screen. All
            // other ticks are dropped.
            if ((quoteViewModel.getExchangeSegment() == exchangeSegment && quoteViewModel.getExchangeInstrumentID() == exchangeInstrumentId) ||
                (quoteViewModel.getAssociateExchangeSegment() == exchangeSegment && quoteViewModel.getAssociateExchangeInstrumentID() == exchangeInstrumentId)
            ) {
                marketDataQuotes = marketDataN
                // A matching tick that arrives before instrumentResponse is set throws here.
                updateUiData(instrumentResponse!!, marketDataN)
            }
        }
    }

    fun getBundleValue() {
        val bundle_exchangeSegment = arguments
        // A zero exchange segment means the arguments have not been read yet. Later resumes skip
        // this block, so the instrument list is not rebuilt and market data is not requested
        // again.
        if (bundle_exchangeSegment != null && quoteViewModel.getExchangeSegment() == 0) {
            isFromSearch = bundle_exchangeSegment.getBoolean("IS_FROM_SEARCH")
            quoteViewModel.setExchangeSegment(bundle_exchangeSegment.getInt("exchangeSegment"))
            quoteViewModel.setExchangeInstrumentID(
                bundle_exchangeSegment.getLong(
                    "exchangeInstrumentID"
                )
            )
            quoteViewModel.setAssociateExchangeSegment(
                bundle_exchangeSegment.getInt(
                    "associateExchangeSegment"
                )
            )
            quoteViewModel.setAssociateExchangeInstrumentID(
                bundle_exchangeSegment.getLong(
                    "associateExchangeInstrumentID"
                )
            )
            // This key uses spaces, unlike "IS_FROM_SEARCH", and the sender must spell it the same
            // way.
            isFromOptionChain = bundle_exchangeSegment.getBoolean("IS FROM OPTION CHAIN")
            // A missing key does not reach the catch: toString on a null String? gives the text
            // "null", and that value is passed to the setters.
            try {
                quoteViewModel.setDisplayName(
                    bundle_exchangeSegment.getString(
                        "companyName"
                    ).toString()
                )
                quoteViewModel.setISIN(bundle_exchangeSegment.getString("ISIN").toString())
            } catch (e: Exception) {
                AppLog.e(e.toString())
            }
            getInstrumentAndMarketData(
                quoteViewModel.getExchangeSegment(),
                quoteViewModel.getExchangeInstrumentID()
            )
        } else {
            AppLog.e("bundle value null")
        }
    }

    fun getFundamentalData(displayName: String, isin: String) {
        // Only the first instrument of detailsModel is checked, and detailsModel must be non-null.
        if (detailsModel!!.instrument.get(0).exchangeSegment != null) {
            // NSECM and BSECM (case-insensitive) go straight to fundamentals. Other segments need
            // the cash-market equity symbol first.
            if (!ConfigData.getExchange(detailsModel!!.instrument.get(0).exchangeSegment.toString())
                    .equals("NSECM", true) &&
                !ConfigData.getExchange(detailsModel!!.instrument.get(0).exchangeSegment.toString())
                    .equals("BSECM", true)
            ) {
                if (ConfigData.getExchange(quoteViewModel.getExchangeSegment().toString())
                        .equals("NSEFO", false)
                ) {
                    // For NSEFO, the underlying NSECM symbol is the instrument name plus "-EQ",
                    // for example "ABC" becomes "ABC-EQ". The map keys set the JSON field names
                    // that Gson binds into TradeSymbol.
                    val trade_symbol = Gson().fromJson(
                        Gson().toJson(
                            mapOf(
                                "instruments" to listOf(
                                    mapOf(
                                        "exchangeSegment" to "NSECM",
                                        "tradeSymbol" to detailsModel!!.instrument.get(
                                            0
                                        ).name + "-EQ"
                                    )
                                )
                            )
                        ), TradeSymbol::class.java
                    )
                    try {
                        quoteViewModel.getSearchTradeSymbol(trade_symbol)
                    } catch (e: Exception) {
                        AppLog.d(e.toString())
                    }
                } else {
                    // Segments other than NSEFO outside the cash markets get this message and no
                    // lookup.
                    showMessage(0, "No Data Available.")
                }
            } else {
                navigateToFundamentalTab()
                val bundle_fundamental_view = Bundle()
                val fragment = FundamentalTabFragment()
                bundle_fundamental_view.putString("companyName", displayName)
                bundle_fundamental_view.putString("ISIN", isin)
                fragment.arguments = bundle_fundamental_view
                val manager = activity?.supportFragmentManager
                // Adding to the back stack makes Back return to this quote screen.
                manager?.beginTransaction()?.replace(com.solnonex.R.id.container, fragment)
                    ?.addToBackStack(null)?.commit()
            }
        }
    }

}
