package com.solnonex.xts.view.order.basketOrder.basketPlaceOrder

import android.app.AlertDialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.databinding.FragmentPlaceBasketOrderBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.view.base.BaseFragment

/**
 * Fragment for placing a basket order; it also serves as its own click listener and the navigator
 * callback for BasketOrderViewModel.
 */
class BasketOrderFragment : BaseFragment<FragmentPlaceBasketOrderBinding, BasketOrderViewModel>(), BasketOrderNavigator, View.OnClickListener {

    /**
     * Lot size used to turn the entered quantity into a lot count. It holds an Int despite the
     * name, and 0 means no lot size is known, which keeps the lot count label hidden.
     */
    var lotSizeStr : Int = 0

    // Each entry is [ruleKey, groupId]; builds one caution text and asks before adding the basket.
    fun cautionaryMessageInfo(cautionaryMessages: List<List<Any?>?>?) {
        try {
            var message = ""
            if (cautionaryMessages != null) {
                for (i in cautionaryMessages.indices) {
                    // A null entry fails this cast. The exception is caught at the bottom of the
                    // method, so no dialog is shown for that call.
                    val msg = cautionaryMessages[i] as List<*>
                    val ruleKey = msg[0] as? String
                    // The group only gets a value when the second element is a Double, which is
                    // then truncated to Int (2.0 becomes 2). Any other type gives null, and no
                    // group test below matches null.
                    val groupId: Int? = (msg[1] as? Double)?.toInt()

                    // Each rule key only adds text for the groups listed under it. A known key
                    // with an unlisted group, or a key not listed here, adds nothing to the
                    // message.
                    when (ruleKey) {
                        "CloseToClosePriceMovementLessThan100PercentPrevious60Days" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "Close to Close price movement was greater than 100% in previous 60 trading Days"
                            )
                        }
                        "CloseToClosePriceMovementGreaterThan100PercentPrevious365Days" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "Close to Close price movement was greater than 100% in previous 365 Days"
                            )
                        }
                        "CloseToClosePriceMovementGreaterThan200PercentPrevious365Days" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "Close to Close price movement was greater than 200% in previous 365 Days"
                            )
                        }
                        "CloseToClosePriceMovementGreaterThan75PercentPrevious6Month" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "Close to Close price movement was greater than 75% in previous 6 months"
                            )
                        }
                        "CloseToClosePriceMovementGreaterThan90PercentPrevious3Month" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "Close to Close price movement was greater than 90% in previous 3 months"
                            )
                        }
                        "CloseToClosePriceMovementGreaterThan50PercentPrevious3Month" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "Close to Close price movement was greater than 50% in previous 3 months"
                            )
                        }
                        "CloseToClosePriceMovementGreaterThan50PercentPrevious1Month" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "Close to Close price movement was greater than 50% in previous 1 month"
                            )
                        }
                        "CloseToClosePriceMovementGreaterThan25PercentPrevious1Month" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "Close to Close price movement was greater than 25% in previous 1 month"
                            )
                        }
                        "CloseToClosePriceMovementGreaterThan40PercentPrevious15Days" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "Close to Close price movement was greater than 40% in previous 15 trading days"
                            )
                        }
                        "CloseToClosePriceMovementGreaterThan25PercentPrevious15Days" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "Close to Close price movement was greater than 25% in previous 15 Days"
                            )
                        }
                        "CloseToClosePriceMovementGreaterThan25PercentPrevious5Days" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "Close to Close price movement was greater than 25% in previous 5 trading days"
                            )
                        }
                        "HighLowPriceVariationGreaterThan300PercentPrevious365Days" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "High low price variation was greater than 300% in previous 365 Days"
                            )
                        }
                        "HighLowPriceVariationGreaterThan200PercentPrevious365Days" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "High low price variation was greater than 200% in previous 365 Days"
                            )
                        }
                        "HighLowPriceVariationGreaterThan150PercentPrevious3Month" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "High low price variation was greater than 150% in previous 3 months"
                            )
                        }
                        "HighLowPriceVariationGreaterThan150PercentPrevious12Months" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "High low price variation was greater than 150% in previous 12 months"
                            )
                        }
                        "HighLowPriceVariationGreaterThan100PercentPrevious6Months" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "High low price variation was greater than 100% in previous 6 months"
                            )
                        }
                        "HighLowPriceVariationGreaterThan75PercentPrevious3Month" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "High low price variation was greater than 75% in previous 3 months"
                            )
                        }
                        "HighLowPriceVariationGreaterThan75PercentPrevious1Month" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "High low price variation was greater than 75% in previous 1 month"
                            )
                        }
                        "EPSZeroInScrip" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "EPS based on previous 4 trailing quarters in the scrip is zero"
                            )
                        }
                        "ScripPEGreaterThan50" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "PE is greater than 50 for previous 4 trailing quarters"
                            )
                        }
                        "MandatoryMarketMakingInSMEOver" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "Mandatory Market making period in this scrip is over"
                            )
                        }
                        "OverallEncumberedShareMoreThan50Percent" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "Encumbrance of Promoters / promoter group shareholding more than 50 %"
                            )
                        }
                        "LossMaking" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "loss making for last 8 quarters"
                            )
                        }
                        "SMEScripNotRegularlyTraded" -> if (groupId == 0) {
                            message = appendText(message, "The scrip is not regularly traded")
                        }
                        "FailedToPayAnnualListingFee" -> if (groupId == 0) {
                            message = appendText(message, "failed to pay Annual listing fee")
                        }
                        "AddOnPB" -> if (groupId == 1) {
                            message = appendText(message, "Add-on Price Band")
                        }
                        "LessThanUnique100PANTradesPrev30Days" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "Average daily number of unique Clients/PAN traded in the scrip in previous 30 days is less than 100"
                            )
                        }
                        "DerivativeContractsMovedOutOf_FnO" -> if (groupId == 0) {
                            message = appendText(message, "scheduled to be moved out of Derivatives")
                        }
                        "UnderBZ_SZ_Series" -> if (groupId == 0) {
                            message = appendText(message, "BZ / SZ series")
                        }
                        "GSM" -> when (groupId) {
                            0 -> message = appendText(
                                message,
                                "Stage 0 GSM"
                            )
                            1 -> message = appendText(
                                message,
                                "Stage 1 GSM"
                            )
                            2 -> message = appendText(
                                message,
                                "Stage 2 GSM"
                            )
                            3 -> message = appendText(
                                message,
                                "Stage 3 GSM"
                            )
                            4 -> message = appendText(
                                message,
                                "Stage 4 GSM"
                            )
                            6 -> message = appendText(
                                message,
                                "Stage 6 GSM"
                            )
                        }
                        "ESM" -> when (groupId) {
                            1 -> message = appendText(
                                message,
                                "Stage I ESM"
                            )
                            2 -> message = appendText(
                                message,
                                "Stage II ESM"
                            )
                        }
                        "ShortTermASM" -> when (groupId) {
                            1 -> message = appendText(
                                message,
                                "Stage 1 Short Term ASM"
                            )
                            2 -> message = appendText(
                                message,
                                "Stage 2 Short Term ASM"
                            )
                        }
                        "LongTermASM" -> when (groupId) {
                            1 -> message = appendText(
                                message,
                                "Stage 1 Long Term ASM"
                            )
                            2 -> message = appendText(
                                message,
                                "Stage 2 Long Term ASM"
                            )
                            3 -> message = appendText(
                                message,
                                "Stage 3 Long Term ASM"
                            )
                            4 -> message = appendText(
                                message,
                                "Stage 4 Long Term ASM"
                            )
                        }
                        "TotalPledge" -> if (groupId == 1) {
                            message = appendText(
                                message,
                                "regulatory measure on companies as per pledge holding of both promoter as well as non-promoter"
                            )
                        }
                        "Pledge" -> if (groupId == 1) {
                            message = appendText(
                                message,
                                "Surveillance measure in respect of companies with high promoter pledge"
                            )
                        }
                        "SocialMediaPlatforms" -> if (groupId == 2) {
                            message = appendText(
                                message,
                                "Social Media Platforms – stocks under ‘Surveillance Measure list’"
                            )
                        }
                        "InsolvencyResolutionProcess" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "Identified as RECEIPT OF CORPORATE ANNOUNCEMENT / DISCLOSURE FROM THE COMPANY"
                            )
                        } else if (groupId == 1) {
                            message = appendText(message, "IBC stage I")
                        } else if (groupId == 2) {
                            message = appendText(message, "IBC stage II")
                        }
                        "Default" -> if (groupId == 0) {
                            message = appendText(message, "disclosure of Default")
                        } else if (groupId == 1) {
                            message = appendText(
                                message,
                                "additional Surveillance Measure for disclosure of Default"
                            )
                        }
                        "ICA" -> if (groupId == 0) {
                            message = appendText(message, "ICA")
                        } else if (groupId == 1) {
                            message = appendText(message, "Surveillance Measure for ICA")
                        }
                        "UnsolicitedSMS" -> if (groupId == 0) {
                            message = appendText(message, "SMS – stock under ‘For Information’ List")
                        } else if (groupId == 1) {
                            message = appendText(message, "SMS – stock under ‘Current Watchlist’")
                        }
                    }
                }

                // The collected rule texts are joined into one sentence. For example, the entries
                // ICA with group 1 and UnsolicitedSMS with group 0 give "Security is under
                // Surveillance Measure for ICA, SMS – stock under ‘For Information’ List Would you
                // Like to continue? ".
                this.message = "Security is under $message Would you Like to continue? "

                val layout = XTSDialog.alertCustomViewNew(
                    requireContext(),
                    this.message,
                    "",
                    "",
                    0,
                    0
                )
                // The dialog gets the same layout whose buttons are wired below, so the button
                // listeners can dismiss it.
                val alertDialog: AlertDialog = XTSDialog.alertDialog(requireContext(), false, layout)

                // The close icon and the No button only dismiss the dialog. Nothing is added to
                // the basket.
                layout.findViewById<IconTextView>(R.id.btnCloseNew)
                    .setOnClickListener { alertDialog.dismiss() }

                layout.findViewById<Button>(R.id.buttonNoNew).setOnClickListener(View.OnClickListener { alertDialog.dismiss() })
                // The basket is added only when the user confirms with Yes.
                layout.findViewById<Button>(R.id.buttonYesNew).setOnClickListener(View.OnClickListener {
                    // addBasket runs before the dialog is dismissed.
                    addBasket()
                    alertDialog.dismiss()
                })


            }
        } catch (e: Exception) {
            // Any failure while parsing the entries or building the dialog is logged here, and the
            // basket is not added.
            AppLog.e(e.toString())
        }
    }

    /**
     * Joins caution texts with a comma and a space. For example, "" plus "ICA" gives "ICA", and
     * "ICA" plus "BZ / SZ series" gives "ICA, BZ / SZ series".
     */
    fun appendText(currentText: String, newText: String): String {
        var message = currentText
        if (message.isEmpty()) {
            message = newText
        } else {
            message = "$message, $newText"
        }
        return message
    }

    override fun bindingVariable(): Int {
        return 13
    }

    override fun layoutId(): Int {
        return R.layout.fragment_place_basket_order
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Watches one input. The id of the bound view decides which field's rules apply, and only
     * txtQuantity is handled.
     */
    inner class EditTextWatcher(val view: View) : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence,
            i: Int, i1: Int, i2: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence, start: Int,
            before: Int, count: Int
        ) {
        }

        override fun afterTextChanged(editable: Editable) {
            when (view.id) {
                R.id.txtQuantity -> {
                    // A blank field skips parsing and hides the lot count label, so toInt is never
                    // called on empty text.
                    if (requireView().findViewById<EditText>(R.id.txtQuantity).text.toString()
                            .isNotBlank()
                    ) {
                        // toInt returns a non-null Int here, so the non-null assertion in the next
                        // check always holds.
                        val quantityEntered: Int? =
                            requireView().findViewById<EditText>(R.id.txtQuantity).text.toString()
                                .toInt()
                        // The lot count is shown only when all of these hold: the quantity is
                        // non-zero, the lot size is known, and the quantity is an exact multiple
                        // of the lot size. The segment must also not be NSECM or BSECM. Checking
                        // lotSizeStr != 0 before the modulo prevents a division by zero.
                        if (quantityEntered != 0 && lotSizeStr != 0 && quantityEntered!! % lotSizeStr == 0 && ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) != "NSECM" && ConfigData.getExchangeSegment(
                                basketOrderViewModel.exchangeSegmentValue.toString()
                            ) != "BSECM"
                        ) {
                            requireView().findViewById<TextView>(R.id.lblLotSizeCount).setVisibility(View.VISIBLE)
                            // The label shows the number of whole lots. For example, a quantity of
                            // 150 with a lot size of 50 appends 3 to the lotCount text.
                            requireView().findViewById<TextView>(R.id.lblLotSizeCount).setText(
                                resources.getString(
                                    R.string.lotCount
                                ) + " " + requireView().findViewById<EditText>(R.id.txtQuantity).text.toString()
                                    .toInt() / lotSizeStr
                            )
                        } else {
                            // A quantity that is not a whole number of lots, or one in an excluded
                            // segment, hides the label instead of showing a fraction.
                            requireView().findViewById<TextView>(R.id.lblLotSizeCount).setVisibility(View.GONE)
                        }
                    } else {
                        // Clearing the field hides the label, so a lot count from an earlier value
                        // never stays on screen.
                        requireView().findViewById<TextView>(R.id.lblLotSizeCount).setVisibility(View.GONE)
                    }
                }
            }
        }
    }

    companion object {
    }
}
