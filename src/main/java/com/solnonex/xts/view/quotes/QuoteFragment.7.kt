package com.solnonex.xts.view.quotes

import android.os.Bundle
import android.view.View
import android.widget.TableRow
import androidx.fragment.app.Fragment
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.optionChain.InstrumentIndex
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentQuotesBinding
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.quotes.optionChain.OptionChainFragment

/**
 * Quote screen that, from the instrument held in detailsModel, opens the option chain, fills the
 * open-interest row and derives traded value and surveillance labels.
 */
class QuoteFragment : BaseFragment<FragmentQuotesBinding, QuoteViewModel>(), QuoteNavigator,
    View.OnClickListener {

    @JvmField
    var quoteViewModel: QuoteViewModel? = null
    var detailsModel: DetailsModel? = null
    /**
     * Forwarded unchanged as the "LTP" argument to the option chain.
     */
    var ltpvalue: Double = 0.0

    /**
     * Looks up the underlying by name, ignoring case, among the segment 1 indices, and falls back
     * to segment 11 when no usable match is found.
     */
    override fun getIndex(
        indexMarketDataList: ArrayList<InstrumentIndex>,
        underlyingIndexName: String,
        count: Long
    ) {
        // Any exception here, including from callOptionChainFragment, is only logged, so a failed
        // lookup leaves the screen as it is.
        try {

            AppLog.d(indexMarketDataList.toString())
            AppLog.d(underlyingIndexName.toString())
            // The loop has no break, so every matching entry with a nonzero ID opens the option
            // chain.
            for (indexMarketdata in indexMarketDataList) {

                if (indexMarketdata.exchangeInstrumentName.equals(
                        underlyingIndexName,
                        true
                    )
                ) {
                    AppLog.d(indexMarketdata.exchangeInstrumentID.toString())
                    // An ID of 0 counts as no match, so the segment 11 fallback still runs for it.
                    if (indexMarketdata.exchangeInstrumentID != 0) {
                        callOptionChainFragment(1, indexMarketdata.exchangeInstrumentID)
                        available = true
                    }
                }
            }

            // available is a field that this method sets but never clears, so a true left by an
            // earlier call also skips the fallback.
            if (available != true) {
                getQuoteViewModel().getIndicesByExchangeBSE(11, underlyingIndexName, count)
            }

        } catch (e: Exception) {
            AppLog.d(e.toString())
        }
    }

    /**
     * Set by getIndex once a usable segment 1 match has been found.
     */
    var available: Boolean = false

    /**
     * Requires detailsModel to hold an InstrumentByIdResponse at index 0, because the strike and
     * symbol are read from it before the ID is checked.
     */
    fun callOptionChainFragment(exchangeSegment: Int, exchangeInstrumentId: Int) {
        val arguments = Bundle()
        ArrayList<InstrumentByIdResponse>()

        // A missing strike price is sent as 0.0 rather than left out, so the receiver always finds
        // the key.
        if ((detailsModel!!.instrument[0] as InstrumentByIdResponse)
                .strikePrice != null
        ) {
            arguments.putDouble(
                "StrikePrice",
                (detailsModel!!.instrument[0] as InstrumentByIdResponse)
                    .strikePrice!!.toDouble()
            )
        } else {
            arguments.putDouble(
                "StrikePrice",
                0.0
            )
        }

        arguments.putString(
            "navigationScreenName",
            OptionChainFragment::class.java.name
        )
        arguments.putInt("exchangeSegment", exchangeSegment)
        arguments.putLong(
            "exchangeInstrumentID", exchangeInstrumentId.toLong()
        )
        // The SUB_ keys carry the quoted instrument from the view model, while exchangeSegment and
        // exchangeInstrumentID carry the underlying index.
        arguments.putInt(
            "SUB_EXCHANGE_SEGMENT",
            getQuoteViewModel().exchangeSegment
        )
        arguments.putLong(
            "SUB_EXCHANGE_INSTRUMENT",
            getQuoteViewModel().exchangeInstrumentID
        )
        val symbol = (detailsModel!!.instrument[0] as InstrumentByIdResponse).name.toString()
        arguments.putString("SYMBOL", symbol)
        arguments.putDouble("LTP", ltpvalue)

        // With an ID of 0 the arguments are built, but nothing is opened.
        if (exchangeInstrumentId != 0) {
            if (getQuoteViewModel().isLoginUser()) {
                AppLog.d("callOptionChainFragment===")
                val optionChainFragment: Fragment = OptionChainFragment()
                optionChainFragment.arguments = arguments
                // Adding to the back stack lets Back return to this quote screen.
                activity?.supportFragmentManager?.beginTransaction()
                    ?.replace(com.solnonex.R.id.container, optionChainFragment, tag)
                    ?.addToBackStack(null)
                    ?.commit()

            } else {
                // A guest user is sent to login with the same arguments.
                navigateLadderToLoginActivity(
                    arguments,
                    34
                )
            }
        }
    }

    /**
     * Segment 11 fallback for getIndex. Unlike getIndex, it passes an ID of 0 on as well, and
     * callOptionChainFragment then skips navigation.
     */
    override fun getIndexBSE(
        indexMarketDataList: ArrayList<InstrumentIndex>,
        underlyingIndexName: String,
        count: Long
    ) {

        for (indexMarketdata in indexMarketDataList) {

            if (indexMarketdata.exchangeInstrumentName.equals(underlyingIndexName, true)) {
                AppLog.d(indexMarketdata.exchangeInstrumentID.toString())
                if (indexMarketdata.exchangeInstrumentID != 0) {
                    AppLog.d("test")
                }

                callOptionChainFragment(11, indexMarketdata.exchangeInstrumentID)
            }
        }
    }

    /**
     * Shows the open-interest row only for Options and Futures. An unmapped instrument type or a
     * null detailsModel leaves the row as it was.
     */
    fun getOpenInterest(response: InstrumentByIdResponse) {
        if (ConfigData.getInstrumentType(response.instrumentType.toString()) != null && detailsModel != null) {
            if (ConfigData.getInstrumentType(response.instrumentType.toString())
                    .toString() == "Options" || ConfigData.getInstrumentType(
                    response.instrumentType
                        .toString()
                ).toString() == "Futures"
            ) {

                requireView().findViewById<TableRow>(R.id.tableRow9).visibility =
                    View.VISIBLE

                // The request reads its values from detailsModel's first instrument, not from
                // response, and needs bhavcopy to be non-null.
                getQuoteViewModel().getOpenInterestData(
                    (detailsModel!!.instrument[0] as InstrumentByIdResponse).exchangeSegment,
                    (detailsModel!!.instrument[0] as InstrumentByIdResponse).exchangeInstrumentID,
                    (detailsModel!!.instrument[0] as InstrumentByIdResponse).bhavcopy!!.openInterest,
                    (detailsModel!!.instrument[0] as InstrumentByIdResponse).lotSize
                )

                // The config flag decides whether live open interest comes from the binary or the
                // string feed.
                if (ConfigData.isBinaryFeedEnable()) {

                    getQuoteViewModel().getOpenInterestLiveData(
                        (detailsModel!!.instrument[0] as InstrumentByIdResponse)
                            .bhavcopy!!.openInterest,
                        (detailsModel!!.instrument[0] as InstrumentByIdResponse).lotSize
                    )

                } else {

                    getQuoteViewModel().getOpenInterestLiveDataString(
                        (detailsModel!!.instrument[0] as InstrumentByIdResponse)
                            .bhavcopy!!.openInterest,
                        (detailsModel!!.instrument[0] as InstrumentByIdResponse).lotSize
                    )

                }
            } else {
                requireView().findViewById<TableRow>(R.id.tableRow9).visibility =
                View.GONE
            }
        }
    }


    /**
     * Traded value is price × quantity × multiplier, truncated to Long. For options the strike is
     * added to the price: strike 100, ATP 5, qty 200, multiplier 50 gives 105 × 200 × 50 =
     * 1,050,000.
     */
    fun totalValueTraded(
        data: MarketData,
        instrumentModel: InstrumentByIdResponse
    ): Long {
        var averageTradedPirce =
            data.touchline.averageTradedPrice

        // An ATP of zero or less falls back to the bhavcopy close, which must then be present.
        if (averageTradedPirce <= 0) {
            averageTradedPirce =
                instrumentModel.bhavcopy!!.close
        }
        var totalValue: Double
        if (ConfigData.getInstrumentType(instrumentModel.instrumentType.toString()) == "Options") {
            totalValue = (((
                    instrumentModel.strikePrice!!.toDouble() + averageTradedPirce) *
                    data.touchline.totalTradedQuantity) *
                    instrumentModel.quantityMultiplier!!.toInt())
        } else {
            // For other types, ATP 5, qty 200 and multiplier 1 give 1,000.
            totalValue =
                ((averageTradedPirce * data.touchline.totalTradedQuantity) *
                        instrumentModel.quantityMultiplier!!.toInt())
        }

        // Any fractional part is dropped, not rounded.
        return totalValue.toLong()
    }

    /**
     * Returns the pair (flagged, label). The label can be empty even when flagged is true.
     */
    fun isGSMEnable(
        exchangeSegment: String,
        bsscsmGsmStatus: Int?,
        nsecmGsmStatus: Int?,
        isGsm: Boolean?
    ): Pair<Boolean, String> {
        var output: Boolean
        var outputString = ""

        // On BSECM this branch wins unless nsecmGsmStatus is exactly -1. A null status also enters
        // it and falls to the else branch as false.
        if (exchangeSegment == "BSECM" && (nsecmGsmStatus == null || nsecmGsmStatus != -1)) {
            when (nsecmGsmStatus) {
                19 -> {
                    outputString = "EMS"
                    output = true
                }

                20 -> {
                    outputString = "Loss making"
                    output = true
                }

                21 -> {
                    outputString =
                        "The Overall encumbered share in the scrip is more than 50 Percent."
                    output = true
                }

                22 -> {
                    outputString = "Under Z Group"
                    output = true
                }

                23 -> {
                    outputString = "Company has failed to pay Annual listing fee"
                    output = true
                }

                24, 25 -> {
                    outputString = "Under Ban period"
                    output = true
                }

                else -> {
                    output = false
                }
            }
        } else if (exchangeSegment == "BSECM" || exchangeSegment == "NSECM") {
            // Reached for NSECM, or for BSECM only when nsecmGsmStatus is -1. A null
            // bsscsmGsmStatus matches no case.
            when (bsscsmGsmStatus) {

                11 -> {
                    outputString = "-[STASM - I]"
                    output = true
                }

                1 -> {
                    outputString = "-[GSM - I]"
                    output = true
                }

                2 -> {
                    outputString = "-[GSM - II]"
                    output = true
                }

                3 -> {
                    outputString = "-[GSM - III]"
                    output = true
                }

                4 -> {
                    outputString = "-[GSM - IV]"
                    output = true
                }

                5 -> {
                    outputString = "-[GSM - V]"
                    output = true
                }

                12 -> {
                    outputString = "-[STASM - II]"
                    output = true
                }

                13 -> {
                    outputString = "-[LTASM - I]"
                    output = true
                }

                14 -> {
                    outputString = "-[LTASM - II]"
                    output = true
                }

                15 -> {
                    outputString = "-[LTASM - III]"
                    output = true
                }

                16 -> {
                    outputString = "-[LTASM - IV]"
                    output = true
                }

                // On BSECM status 0 is flagged without a label
                0 -> {
                    if (exchangeSegment == "BSECM") {
                        output = true
                    } else {
                        output = false
                    }
                }

                // 99 is flagged only on NSECM.
                99 -> {
                    if (exchangeSegment == "NSECM") {
                        outputString = "-[GSM - 0]"
                        output = true
                    } else {
                        output = false
                    }
                }

                6 -> {
                    outputString = "-[GSM - VI]"
                    output = true
                }

                20 -> {
                    outputString = "-[IBC - Receipt]"
                    output = true
                }

                21 -> {
                    outputString = "-[IBC - I]"
                    output = true
                }

                22 -> {
                    outputString = "-[IBC - II]"
                    output = true
                }

                23 -> {
                    outputString = "-[ICA - I]"
                    output = true
                }

                24 -> {
                    outputString = "-[ICA - II]"
                    output = true
                }

                25 -> {
                    outputString = "-[High promoter Encumbrance]"
                    output = true
                }

                26 -> {
                    outputString = "-[High Promoter/Non promoter Encumbrance]"
                    output = true
                }

                30 -> {
                    outputString = "-[SMS Info. List]"
                    output = true
                }

                31 -> {
                    outputString = "-[SMS watch List]"
                    output = true
                }

                32 -> {
                    outputString = "-[Unsolicited Video]"
                    output = true
                }

                33 -> {
                    outputString = "-[Unsolicited Video and LTASM Stage IV]"
                    output = true
                }

                50 -> {
                    outputString = "-[LTASM I & GSM 0]"
                    output = true
                }

                51 -> {
                    outputString = "-[LTASM II & GSM 0]"
                    output = true
                }

                52 -> {
                    outputString = "-[LTASM III & GSM 0]"
                    output = true
                }

                53 -> {
                    outputString = "-[LTASM IV & GSM 0]"
                    output = true
                }

                54 -> {
                    outputString = "-[STASM I & GSM 0]"
                    output = true
                }

                55 -> {
                    outputString = "-[STASM II & GSM 0]"
                    output = true
                }

                56 -> {
                    outputString = "-[High promoter/Non Promoter Encumbrance & GSM 0]"
                    output = true
                }

                57 -> {
                    outputString = "-[High promoter Encumbrance & GSM 0]"
                    output = true
                }

                58 -> {
                    outputString = "-[IBC I & GSM 0]"
                    output = true
                }

                59 -> {
                    outputString = "-[IBC II & GSM 0]"
                    output = true
                }

                60 -> {
                    outputString = "-[ICA I & GSM 0]"
                    output = true
                }

                61 -> {
                    outputString = "-[ICA II & GSM 0]"
                    output = true
                }

                62 -> {
                    outputString = "-[IBC - Receipt & GSM 0]"
                    output = true
                }

                63 -> {
                    outputString = "-[GSM I & IBC - Receipt]"
                    output = true
                }

                64 -> {
                    outputString = "-[GSM II & IBC - Receipt]"
                    output = true
                }

                65 -> {
                    outputString = "-[GSM III & IBC - Receipt]"
                    output = true
                }

                66 -> {
                    outputString = "-[GSM IV & IBC - Receipt]"
                    output = true
                }

                34 -> {
                    outputString = "-[ESM - I]"
                    output = true
                }

                35 -> {
                    outputString = "-[ESM - II]"
                    output = true
                }

                36 -> {
                    outputString = "-[ESM I & GSM 0]"
                    output = true
                }

                37 -> {
                    outputString = "-[ESM II & GSM 0]"
                    output = true
                }

                80 -> {
                    outputString = "Loss making for last 8 quarters (80)"
                    output = true
                }

                81 -> {
                    outputString =
                        "Encumbrance of Promoters/ promoter group shareholding more than 50% (81)"
                    output = true
                }

                82 -> {
                    outputString = "Scrip is in BZ/SZseries (82)"
                    output = true
                }

                83 -> {
                    outputString =
                        "Company has failed to pay Annual listing fee (83)"
                    output = true
                }

                84 -> {
                    outputString =
                        "Derivative contracts in the scrip to be moved out of F&O (84)"
                    output = true
                }

                else -> {
                    output = false
                }
            }
            // On BSECM an unflagged status is still flagged, with an empty label, when isGsm is
            // true.
            if (!output && exchangeSegment == "BSECM" && isGsm == true
            ) {
                outputString = ""
                output = true
            }
        } else {
            // Segments other than BSECM and NSECM are never flagged.
            output = false
        }

        return Pair(output, outputString)
    }

}
