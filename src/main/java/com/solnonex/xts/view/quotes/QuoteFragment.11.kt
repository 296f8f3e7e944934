package com.solnonex.xts.view.quotes

import android.view.View
import android.widget.Button
import com.solnonex.xts.R
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.databinding.FragmentQuotesBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.view.base.BaseFragment

/**
 * Quote screen fragment, inflated from fragment_quotes. Before a buy or sell goes ahead, it shows
 * a confirmation that lists the surveillance and cautionary flags set on the security.
 */
class QuoteFragment : BaseFragment<FragmentQuotesBinding, QuoteViewModel>(), QuoteNavigator,
    View.OnClickListener {
    @JvmField
    var marketDataQuotes: MarketData? = null

    /**
     * Builds one comma-separated message from the cautionary flags and asks the user to confirm.
     * On Yes, it buys when sellBuy is "BUY" and sells otherwise. A null list shows nothing and
     * places no order.
     */
    fun cautionaryMessageInfo(cautionaryList: List<List<Any>>?, sellBuy: String?) {
        try {
            if (cautionaryList != null) {
                var message1 = ""
                var i = 0
                // Entries are read in list order, so the dialog text lists the flags in the order
                // the caller supplied them. A repeated entry adds its text again.
                while (i < cautionaryList.size) {// Individual list
                    // Each entry is expected to hold a flag name at index 0 and a numeric value at
                    // index 1. An entry with fewer than two elements throws here. The catch below
                    // then ends the whole method and no dialog appears.
                    val list: List<Any> = cautionaryList[i]
                    // The safe cast turns a non-String name into null, which matches no branch, so
                    // the entry adds nothing.
                    val su1 = list[0] as? String
                    // Only a Double counts as the value. An Integer, Long or String at index 1
                    // gives null, and the entry adds nothing. toInt truncates toward zero, so 1.9
                    // becomes 1 and -0.5 becomes 0.
                    val my_int = (list[1] as? Double)?.toInt()
                    // This when has no else, so an unknown flag name is skipped silently. Most
                    // flags add text only when the value is 0. The flags below that check other
                    // values say so in their own branches. Any value not listed adds nothing.
                    when (su1) {
                        "CloseToClosePriceMovementGreaterThan200PercentPrevious365Days" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(
                                        message1,
                                        "Close to Close price movement was greater than 200% in previous 365 Days"
                                    )
                            }
                        }
                        "CloseToClosePriceMovementGreaterThan100PercentPrevious365Days" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(
                                        message1,
                                        "Close to Close price movement was greater than 100% in previous 365 Days"
                                    )
                            }
                        }
                        "CloseToClosePriceMovementGreaterThan90PercentPrevious3Month" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(
                                        message1,
                                        "Close to Close price movement was greater than 90% in previous 3 months"
                                    )
                            }
                        }
                        "CloseToClosePriceMovementGreaterThan75PercentPrevious6Month" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(
                                        message1,
                                        "Close to Close price movement was greater than 75% in previous 6 months"
                                    )
                            }
                        }
                        "CloseToClosePriceMovementGreaterThan50PercentPrevious3Month" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(
                                        message1,
                                        "Close to Close price movement was greater than 50% in previous 3 months"
                                    )
                            }
                        }
                        "CloseToClosePriceMovementGreaterThan50PercentPrevious1Month" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(
                                        message1,
                                        "Close to Close price movement was greater than 50% in previous 1 month"
                                    )
                            }
                        }
                        "CloseToClosePriceMovementGreaterThan40PercentPrevious15Days" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(
                                        message1,
                                        "Close to Close price movement was greater than 40% in previous 15 trading days"
                                    )
                            }
                        }
                        "CloseToClosePriceMovementGreaterThan25PercentPrevious5Days" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(
                                        message1,
                                        "Close to Close price movement was greater than 25% in previous 5 trading days"
                                    )
                            }
                        }
                        "CloseToClosePriceMovementGreaterThan25PercentPrevious15Days" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(
                                        message1,
                                        "Close to Close price movement was greater than 25% in previous 15 Days"
                                    )
                            }
                        }
                        "CloseToClosePriceMovementGreaterThan25PercentPrevious1Month" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(
                                        message1,
                                        "Close to Close price movement was greater than 25% in previous 1 month"
                                    )
                            }
                        }
                        "CloseToClosePriceMovementLessThan100PercentPrevious60Days" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(
                                        message1,
                                        "Close to Close price movement was greater than 100% in previous 60 trading Days"
                                    )
                            }
                        }
                        "HighLowPriceVariationGreaterThan200PercentPrevious365Days" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(
                                        message1,
                                        "High low price variation was greater than 200% in previous 365 Days"
                                    )
                            }
                        }
                        "HighLowPriceVariationGreaterThan300PercentPrevious365Days" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(
                                        message1,
                                        "High low price variation was greater than 300% in previous 365 Days"
                                    )
                            }
                        }
                        "HighLowPriceVariationGreaterThan150PercentPrevious12Months" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(
                                        message1,
                                        "High low price variation was greater than 150% in previous 12 months"
                                    )
                            }
                        }
                        "HighLowPriceVariationGreaterThan150PercentPrevious3Month" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(
                                        message1,
                                        "High low price variation was greater than 150% in previous 3 months"
                                    )
                            }
                        }
                        "HighLowPriceVariationGreaterThan75PercentPrevious3Month" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(
                                        message1,
                                        "High low price variation was greater than 75% in previous 3 months"
                                    )
                            }
                        }
                        "HighLowPriceVariationGreaterThan75PercentPrevious1Month" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(
                                        message1,
                                        "High low price variation was greater than 75% in previous 1 month"
                                    )
                            }
                        }
                        "HighLowPriceVariationGreaterThan100PercentPrevious6Months" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(
                                        message1,
                                        "High low price variation was greater than 100% in previous 6 months"
                                    )
                            }
                        }
                        "EPSZeroInScrip" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(
                                        message1,
                                        "EPS based on previous 4 trailing quarters in the scrip is zero"
                                    )
                            }
                        }
                        "LossMaking" -> {
                            if (my_int == 0) {
                                message1 = appendText(message1, "loss making for last 8 quarters")
                            }
                        }
                        "FailedToPayAnnualListingFee" -> {
                            if (my_int == 0) {
                                message1 = appendText(message1, "failed to pay Annual listing fee")
                            }
                        }
                        "SMEScripNotRegularlyTraded" -> {
                            if (my_int == 0) {
                                message1 = appendText(message1, "The scrip is not regularly traded")
                            }
                        }

                        "DerivativeContractsMovedOutOf_FnO" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(message1, "scheduled to be moved out of Derivatives")
                            }
                        }
                        "UnderBZ_SZ_Series" -> {
                            if (my_int == 0) {
                                message1 = appendText(message1, "BZ / SZ series")
                            }
                        }
                        "SocialMediaPlatforms" -> {
                            // This flag adds text only for the value 2. Values 0 and 1 are
                            // ignored.
                            if (my_int == 2) {
                                message1 =
                                    appendText(
                                        message1,
                                        "Social Media Platforms – stocks under ‘Surveillance Measure list’"
                                    )
                            }
                        }
                        "ScripPEGreaterThan50" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(
                                        message1,
                                        "PE is greater than 50 for previous 4 trailing quarters"
                                    )
                            }
                        }
                        "Default" -> {
                            // "Default" here is a flag name sent in the data, not a fallback
                            // branch. Values 0 and 1 give different texts.
                            when (my_int) {
                                0 -> {
                                    message1 = appendText(message1, "disclosure of Default")
                                }
                                1 -> {
                                    message1 =
                                        appendText(
                                            message1,
                                            "additional Surveillance Measure for disclosure of Default"
                                        )
                                }
                            }
                        }
                        "AddOnPB" -> {
                            // This flag adds text only when the value is 1.
                            if (my_int == 1) {
                                message1 = appendText(message1, "Add-on Price Band")
                            }
                        }
                        "ICA" -> {
                            when (my_int) {
                                0 -> {
                                    message1 = appendText(message1, "ICA")
                                }
                                1 -> {
                                    message1 =
                                        appendText(message1, "Surveillance Measure for ICA")
                                }
                            }
                        }
                        "TotalPledge" -> {
                            if (my_int == 1) {
                                message1 =
                                    appendText(
                                        message1,
                                        "regulatory measure on companies as per pledge holding of both promoter as well as non-promoter"
                                    )
                            }
                        }
                        "Pledge" -> {
                            if (my_int == 1) {
                                message1 =
                                    appendText(
                                        message1,
                                        "Surveillance measure in respect of companies with high promoter pledge"
                                    )
                            }
                        }
                        "UnsolicitedSMS" -> {
                            when (my_int) {
                                0 -> {
                                    message1 =
                                        appendText(message1, "SMS – stock under ‘For Information’ List")
                                }
                                1 -> {
                                    message1 =
                                        appendText(message1, "SMS – stock under ‘Current Watchlist’")
                                }
                            }
                        }
                        "OverallEncumberedShareMoreThan50Percent" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(
                                        message1,
                                        "Encumbrance of Promoters / promoter group shareholding more than 50 %"
                                    )
                            }
                        }
                        "ESM" -> {
                            // ESM adds nothing for 0. Only stages 1 and 2 are shown.
                            when (my_int) {
                                1 -> {
                                    message1 = appendText(message1, "Stage I ESM")
                                }
                                2 -> {
                                    message1 = appendText(message1, "Stage II ESM")
                                }
                            }
                        }
                        "GSM" -> {
                            // GSM has no branch for 5 or for values above 6, so those add nothing.
                            when (my_int) {
                                0 -> {
                                    message1 = appendText(message1, "Stage 0 GSM")
                                }
                                1 -> {
                                    message1 = appendText(message1, "Stage 1 GSM")
                                }
                                2 -> {
                                    message1 = appendText(message1, "Stage 2 GSM")
                                }
                                3 -> {
                                    message1 = appendText(message1, "Stage 3 GSM")
                                }
                                4 -> {
                                    message1 = appendText(message1, "Stage 4 GSM")
                                }
                                6 -> {
                                    message1 = appendText(message1, "Stage 6 GSM")
                                }
                            }
                        }
                        "ShortTermASM" -> {
                            // Short term ASM adds nothing for 0. Only stages 1 and 2 are shown.
                            when (my_int) {
                                1 -> {
                                    message1 = appendText(message1, "Stage 1 Short Term ASM")
                                }
                                2 -> {
                                    message1 = appendText(message1, "Stage 2 Short Term ASM")
                                }
                            }
                        }
                        "InsolvencyResolutionProcess" -> {
                            when (my_int) {
                                0 -> {
                                    message1 =
                                        appendText(
                                            message1,
                                            "Identified as RECEIPT OF CORPORATE ANNOUNCEMENT / DISCLOSURE FROM THE COMPANY"
                                        )
                                }
                                1 -> {
                                    message1 = appendText(message1, "IBC stage I")
                                }
                                2 -> {
                                    message1 = appendText(message1, "IBC stage II")
                                }
                            }
                        }
                        "LessThanUnique100PANTradesPrev30Days" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(
                                        message1,
                                        "Average daily number of unique Clients/PAN traded in the scrip in previous 30 days is less than 100"
                                    )
                            }
                        }
                        "LongTermASM" -> {
                            // Long term ASM covers stages 1 to 4. A value of 0 adds nothing.
                            when (my_int) {
                                1 -> {
                                    message1 = appendText(message1, "Stage 1 Long Term ASM")
                                }
                                2 -> {
                                    message1 = appendText(message1, "Stage 2 Long Term ASM")
                                }
                                3 -> {
                                    message1 = appendText(message1, "Stage 3 Long Term ASM")
                                }
                                4 -> {
                                    message1 = appendText(message1, "Stage 4 Long Term ASM")
                                }
                            }
                        }
                        "MandatoryMarketMakingInSMEOver" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(message1, "Mandatory Market making period in this scrip is over")
                            }
                        }
                    }
                    i++
                }
                // The dialog is built even when no entry added text. An empty list, or one whose
                // values all miss, still shows "Security is under  Would you Like to continue? "
                // with nothing between the two words.
                message = "Security is under " + message1 + " Would you Like to continue? "
                // requireContext throws when the fragment is not attached. The catch below
                // swallows that, so nothing is shown.
                val viewAlertDialog: View = XTSDialog.alertCustomViewNew(
                    requireContext(),
                    message,
                    "",
                    "",
                    0,
                    0
                )
                val alertDialog = XTSDialog.alertDialog(
                    requireContext(),
                    false,
                    viewAlertDialog
                )
                // The close icon and the No button only dismiss the dialog. Neither places an
                // order.
                viewAlertDialog.findViewById<IconTextView>(R.id.btnCloseNew)
                    .setOnClickListener { alertDialog.dismiss() }
                viewAlertDialog.findViewById<Button>(R.id.buttonNoNew).setOnClickListener {
                    alertDialog.dismiss()
                }
                viewAlertDialog.findViewById<Button>(R.id.buttonYesNew)
                    .setOnClickListener {
                        // The comparison is exact and case-sensitive. Any other text, including
                        // "buy" or null, goes to the sell path.
                        if (sellBuy == "BUY") {
                            // marketDataQuotes is read when Yes is tapped, not when the dialog was
                            // built. A change to the field while the dialog is open therefore
                            // affects the order.
                            buyScrip(marketDataQuotes)
                        } else {
                            sellScrip(marketDataQuotes)
                        }
                        // The order call runs before the dismiss. If it throws, this listener is
                        // outside the try block, so the dialog stays open.
                        alertDialog.dismiss()
                    }
            }
        } catch (e: Exception) {
            // A failure is only logged. The user gets no dialog and no message.
            AppLog.e(e.toString())
        }
    }

    /**
     * Joins flag texts with a comma and a space, and adds no separator before the first one. For
     * example, "" and "ICA" give "ICA", and "ICA" and "Stage 1 GSM" give "ICA, Stage 1 GSM".
     */
    fun appendText(currentText: String, newText: String): String {
        return if (currentText.isEmpty()) {
            newText
        } else {
            "$currentText, $newText"
        }
    }

    override fun bindingVariable(): Int {
        return 105
    }

    override fun layoutId(): Int {
        return R.layout.fragment_quotes
    }

    fun navigateToFundamentalTab() {
    }

    companion object
}
