package com.solnonex.xts.view.order.gtt.gttOrder

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.databinding.FragmentGttOrderBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.view.base.BaseFragment

class GTTOrderFragment :
    BaseFragment<FragmentGttOrderBinding, GTTOrderViewModel>(),
    GTTOrderNavigator,
    View.OnClickListener {

    companion object

    /**
     * This is the data-binding variable id passed to the base fragment. It has to match the id
     * generated for the layout's variable.
     */
    override fun bindingVariable(): Int = 42

    override fun layoutId(): Int =  R.layout.fragment_gtt_order

    /**
     * The lot size is used as the divisor for the quantity field. While it is 0, the lot count
     * label stays hidden.
     */
    var lotSizeStr: Int = 0



    // Collects the surveillance notes that apply to the scrip and asks the user before placing the order
    fun cautionaryMessageInfo(cautionaryMessage:List<List<Any>>?){
        try {
            // Messages are accumulated in list order, so the dialog shows them in the order the
            // server sent the flags.
            var cautionaryMessages=""
            // A null list skips everything, so neither a prompt nor placeOrder() happens from this
            // path.
            if (cautionaryMessage!=null) {
                for (cautionary in cautionaryMessage) {
                    // Each entry is read as a pair, with the flag name at index 0 and its code at
                    // index 1. An entry with fewer than two elements throws
                    // IndexOutOfBoundsException, which the outer catch turns into a log line, so
                    // no dialog is shown.
                    val cautionaryVal = cautionary[0] as? String
                    // The code arrives as a Double, the form JSON numbers usually take after
                    // generic parsing, and is converted to Int before matching. A code that is not
                    // a Double becomes null, matches no case, and adds no text.
                    val cautionaryCode = (cautionary[1] as? Double)?.toInt()
                    // A flag name not listed here is skipped without adding text. Most flags add
                    // their text only when the code is 0. Pledge, TotalPledge and AddOnPB add text
                    // only on 1, and SocialMediaPlatforms only on 2.
                    when (cautionaryVal) {
                        "CloseToClosePriceMovementGreaterThan200PercentPrevious365Days" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "Close to Close price movement was greater than 200% in previous 365 Days"
                                    )
                        }
                        "CloseToClosePriceMovementGreaterThan40PercentPrevious15Days" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "Close to Close price movement was greater than 40% in previous 15 trading days"
                                    )
                        }

                        "CloseToClosePriceMovementGreaterThan25PercentPrevious15Days" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "Close to Close price movement was greater than 25% in previous 15 Days"
                                    )
                        }
                        "CloseToClosePriceMovementGreaterThan25PercentPrevious1Month" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "Close to Close price movement was greater than 25% in previous 1 month"
                                    )
                        }
                        "CloseToClosePriceMovementGreaterThan25PercentPrevious5Days" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "Close to Close price movement was greater than 25% in previous 5 trading days"
                                    )
                        }
                        "CloseToClosePriceMovementGreaterThan50PercentPrevious1Month" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "Close to Close price movement was greater than 50% in previous 1 month"
                                    )
                        }
                        "CloseToClosePriceMovementGreaterThan50PercentPrevious3Month" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "Close to Close price movement was greater than 50% in previous 3 months"
                                    )
                        }
                        "CloseToClosePriceMovementGreaterThan75PercentPrevious6Month" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "Close to Close price movement was greater than 75% in previous 6 months"
                                    )
                        }
                        "CloseToClosePriceMovementGreaterThan90PercentPrevious3Month" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "Close to Close price movement was greater than 90% in previous 3 months"
                                    )
                        }
                        "CloseToClosePriceMovementGreaterThan100PercentPrevious365Days" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "Close to Close price movement was greater than 100% in previous 365 Days"
                                    )
                        }
                        "CloseToClosePriceMovementLessThan100PercentPrevious60Days" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "Close to Close price movement was greater than 100% in previous 60 trading Days"
                                    )
                        }
                        "HighLowPriceVariationGreaterThan75PercentPrevious1Month" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "High low price variation was greater than 75% in previous 1 month"
                                    )
                        }
                        "HighLowPriceVariationGreaterThan75PercentPrevious3Month" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "High low price variation was greater than 75% in previous 3 months"
                                    )
                        }
                        "HighLowPriceVariationGreaterThan150PercentPrevious3Month" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "High low price variation was greater than 150% in previous 3 months"
                                    )
                        }
                        "HighLowPriceVariationGreaterThan100PercentPrevious6Months" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "High low price variation was greater than 100% in previous 6 months"
                                    )
                        }
                        "HighLowPriceVariationGreaterThan300PercentPrevious365Days" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "High low price variation was greater than 300% in previous 365 Days"
                                    )
                        }
                        "HighLowPriceVariationGreaterThan200PercentPrevious365Days" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "High low price variation was greater than 200% in previous 365 Days"
                                    )
                        }
                        "HighLowPriceVariationGreaterThan150PercentPrevious12Months" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "High low price variation was greater than 150% in previous 12 months"
                                    )
                        }


                        "EPSZeroInScrip" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "EPS based on previous 4 trailing quarters in the scrip is zero"
                                    )
                        }
                        "FailedToPayAnnualListingFee" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "failed to pay Annual listing fee"
                                    )
                        }
                        "Pledge" -> {
                            if (cautionaryCode == 1)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "Surveillance measure in respect of companies with high promoter pledge"
                                    )

                        }
                        "OverallEncumberedShareMoreThan50Percent" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "Encumbrance of Promoters / promoter group shareholding more than 50 %"
                                    )
                        }
                        "LossMaking" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "loss making for last 8 quarters"
                                    )
                        }

                        "MandatoryMarketMakingInSMEOver" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "Mandatory Market making period in this scrip is over"
                                    )
                        }
                        "DerivativeContractsMovedOutOf_FnO" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "scheduled to be moved out of Derivatives"
                                    )
                        }
                        "ScripPEGreaterThan50" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "PE is greater than 50 for previous 4 trailing quarters"
                                    )
                        }
                        "UnderBZ_SZ_Series" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "BZ / SZ series"
                                    )
                        }
                        "LessThanUnique100PANTradesPrev30Days" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "Average daily number of unique Clients/PAN traded in the scrip in previous 30 days is less than 100"
                                    )
                        }
                        "SMEScripNotRegularlyTraded" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "The scrip is not regularly traded"
                                    )
                        }


                        "GSM" -> {
                            // Only GSM stages 0 to 4 and 6 add text. Any other stage code adds
                            // nothing.
                            when (cautionaryCode) {
                                0 -> cautionaryMessages = appendText(
                                    cautionaryMessages,
                                    "Stage 0 GSM"
                                )
                                1 -> cautionaryMessages = appendText(
                                    cautionaryMessages,
                                    "Stage 1 GSM"
                                )
                                2 -> cautionaryMessages = appendText(
                                    cautionaryMessages,
                                    "Stage 2 GSM"
                                )
                                3 -> cautionaryMessages = appendText(
                                    cautionaryMessages,
                                    "Stage 3 GSM"
                                )
                                4 -> cautionaryMessages = appendText(
                                    cautionaryMessages,
                                    "Stage 4 GSM"
                                )
                                6 -> cautionaryMessages = appendText(
                                    cautionaryMessages,
                                    "Stage 6 GSM"
                                )
                            }
                        }
                        "ESM"->{
                            // The ESM, ASM, IBC, Default, ICA and SMS groups map each listed code
                            // to its own stage text. Codes outside a group's list are dropped.
                            when (cautionaryCode) {

                                1 -> cautionaryMessages = appendText(
                                    cautionaryMessages,
                                    "Stage I ESM"
                                )
                                2 -> cautionaryMessages = appendText(
                                    cautionaryMessages,
                                    "Stage II ESM"
                                )
                            }
                        }
                        "ShortTermASM"->when (cautionaryCode) {

                            1 -> cautionaryMessages = appendText(
                                cautionaryMessages,
                                "Stage 1 Short Term ASM"
                            )
                            2 -> cautionaryMessages = appendText(
                                cautionaryMessages,
                                "Stage 2 Short Term ASM"
                            )
                        }
                        "LongTermASM"->when (cautionaryCode) {

                            1 -> cautionaryMessages = appendText(
                                cautionaryMessages,
                                "Stage 1 Long Term ASM"
                            )
                            2 -> cautionaryMessages = appendText(
                                cautionaryMessages,
                                "Stage 2 Long Term ASM"
                            )
                            3 -> cautionaryMessages = appendText(
                                cautionaryMessages,
                                "Stage 3 Long Term ASM"
                            )
                            4 -> cautionaryMessages = appendText(
                                cautionaryMessages,
                                "Stage 4 Long Term ASM"
                            )
                        }

                        "SocialMediaPlatforms"->if (cautionaryCode == 2)
                            cautionaryMessages = appendText(
                                cautionaryMessages,
                                "Social Media Platforms \u2013 stocks under \u2018Surveillance Measure list\u2019"
                            )
                        "InsolvencyResolutionProcess"-> {
                            when (cautionaryCode) {
                                0 -> cautionaryMessages = appendText(
                                    cautionaryMessages,
                                    "Identified as RECEIPT OF CORPORATE ANNOUNCEMENT / DISCLOSURE FROM THE COMPANY"
                                )
                                1 -> cautionaryMessages = appendText(
                                    cautionaryMessages,
                                    "IBC stage I"
                                )
                                2 -> cautionaryMessages = appendText(
                                    cautionaryMessages,
                                    "IBC stage II"
                                )
                            }
                        }
                        "Default"-> {
                            when (cautionaryCode) {
                                0 -> cautionaryMessages = appendText(
                                    cautionaryMessages,
                                    "disclosure of Default"
                                )
                                1 -> cautionaryMessages = appendText(
                                    cautionaryMessages,
                                    "additional Surveillance Measure for disclosure of Default"
                                )
                            }
                        }
                        "TotalPledge"-> if (cautionaryCode == 1)
                            cautionaryMessages = appendText(
                                cautionaryMessages,
                                "regulatory measure on companies as per pledge holding of both promoter as well as non-promoter"
                            )
                        "ICA"-> {
                            when (cautionaryCode) {
                                0 -> cautionaryMessages = appendText(
                                    cautionaryMessages,
                                    "ICA"
                                )
                                1 -> cautionaryMessages = appendText(
                                    cautionaryMessages,
                                    "Surveillance Measure for ICA"
                                )
                            }
                        }
                        "UnsolicitedSMS"->  {
                            when (cautionaryCode) {
                                0 -> cautionaryMessages = appendText(
                                    cautionaryMessages,
                                    "SMS \u2013 stock under \u2018For Information\u2019 List"
                                )
                                1 -> cautionaryMessages = appendText(
                                    cautionaryMessages,
                                    "SMS \u2013 stock under \u2018Current Watchlist\u2019"
                                )
                            }
                        }
                        "AddOnPB"->if (cautionaryCode == 1)
                            cautionaryMessages =
                                appendText(
                                    cautionaryMessages,
                                    "Add-on Price Band"
                                )

                    }
                }
                // The dialog opens whenever the list is non-null, even if no entry matched. In
                // that case cautionaryMessages is empty and the sentence has no surveillance text
                // in it.
                message = "Security is under " + cautionaryMessages + " Would you Like to continue? "
                val alertNiftyView =
                    XTSDialog.alertCustomViewNew(requireContext(), message, "", "", 0, 0)
                // The dialog is built as not cancelable, so the user has to answer through one of
                // the three buttons below.
                val alertDialog = XTSDialog.alertDialog(requireContext(), false, alertNiftyView)
                val btnClose = alertNiftyView.findViewById(R.id.btnCloseNew) as IconTextView
                val btnNo = alertNiftyView.findViewById(R.id.buttonNoNew) as Button
                val btnYes = alertNiftyView.findViewById(R.id.buttonYesNew) as Button
                btnClose.setOnClickListener {
                    alertDialog.dismiss()
                }
                btnNo.setOnClickListener {
                    alertDialog.dismiss()

                }
                // Only Yes places the order. Close and No just dismiss the dialog, and the order
                // is dropped.
                btnYes.setOnClickListener {


                    // placeOrder() runs before dismiss(). If placeOrder() throws, the exception
                    // occurs inside the click listener and is outside this method's try block.
                    placeOrder()

                    alertDialog.dismiss()
                }
            }
        }catch (e:Exception){
            AppLog.e(e.toString())
        }

    }
    /**
     * Joins texts with ", ", and the first text goes in without a separator. For example, "" plus
     * "A" gives "A", and "A" plus "B" gives "A, B".
     */
    fun appendText(currentText: String, newText: String): String {
        return if (currentText.isEmpty()) {
            newText
        } else {
            "$currentText, $newText"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Shows the lot count while the quantity is a whole number of lots outside the NSECM and BSECM segments
    inner class EditTextWatcher(val view: View) : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun afterTextChanged(editable: Editable) {
            // The watcher is keyed on the view it was built with. A view whose id has no branch
            // here is ignored.
            when (view.id) {
                // This branch uses the id from com.solnonex.R, while the lookups below use
                // the app's own R. Both must resolve to the same txtQuantity id for this branch to
                // run.
                com.solnonex.R.id.txtQuantity -> {
                    val value =
                        requireView().findViewById<View>(R.id.txtQuantity) as EditText
                    val valueStr = value.text.toString()
                    // A blank field hides the label instead of parsing, so clearing the quantity
                    // leaves no stale lot count on screen.
                    if (valueStr.isNotBlank()) {
                        // toInt() throws NumberFormatException on input such as a minus sign alone
                        // or a value above Int.MAX_VALUE. Nothing in this watcher catches that
                        // exception.
                        val quantity = value.text.toString().toInt()
                        // The lot count shows only when all four tests hold: a non-zero quantity,
                        // a known lot size, a quantity that divides into whole lots, and a segment
                        // other than NSECM and BSECM. The lotSizeStr != 0 test also keeps the
                        // modulo from dividing by zero while no lot size has been set.
                        if (quantity != 0 && lotSizeStr != 0 && quantity % lotSizeStr == 0 && !(ConfigData.getExchangeSegment(
                                gttOrderViewModel.exchangeSegmentValue.toString()
                            ) .equals("NSECM") ||ConfigData.getExchangeSegment(
                                gttOrderViewModel.exchangeSegmentValue.toString()
                            ) .equals("BSECM"))) {

                            requireView().findViewById<TextView>(R.id.lblLotSizeCount).visibility =
                                View.VISIBLE
                            val value1 =
                                requireView().findViewById<View>(R.id.lblLotSizeCount) as TextView
                            // Integer division gives the number of lots. With a lot size of 50, a
                            // quantity of 150 reads as 3 lots. A quantity of 175 never gets here,
                            // because the modulo test above has already hidden the label.
                            value1.text=resources.getString(R.string.lotCount)+" "+(value.text.toString().toInt() / lotSizeStr)
                        } else {
                            // Hides the label whenever the quantity is not a whole number of lots
                            // or the segment is a cash segment, so an earlier count never lingers.
                            requireView().findViewById<TextView>(R.id.lblLotSizeCount).visibility =
                                View.GONE
                        }

                    } else {
                        requireView().findViewById<TextView>(R.id.lblLotSizeCount).visibility =
                            View.GONE
                    }
                }


            }
        }

    }
}
