package com.solnonex.xts.view.positionHolding.positions.dayPosition

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.Button
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.solnonex.xts.R
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.databinding.FragmentDayPositionBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.view.base.BaseFragment

class DayPositionFragment : BaseFragment<FragmentDayPositionBinding, DayPositionViewModel>(),
    DayPositionNavigator, RecyclerViewExpandableItemManager.OnGroupCollapseListener,
    RecyclerViewExpandableItemManager.OnGroupExpandListener {

    /**
     * Nothing shown here reads or writes this field; showDialog keeps its dialog in a local value
     * instead.
     */
    var dialog : Dialog?=null

    /**
     * Builds a new MarketData field by field from the given instance. Only the fields listed here
     * are carried over; any other field keeps the default from the MarketData constructor.
     */
    fun deepCloneMarketData(marketDataN: MarketData): MarketData {
        val dC = MarketData()
        // Any exception while copying yields a fresh empty MarketData, never a partly filled copy,
        // so callers always get a non-null result.
        try {
            dC.messageCode = marketDataN.messageCode
            dC.messageVersion = marketDataN.messageVersion
            dC.applicationType = marketDataN.applicationType
            dC.tokenID = marketDataN.tokenID
            dC.sequenceNumber = marketDataN.sequenceNumber
            dC.skipBytes = marketDataN.skipBytes
            dC.exchangeSegment = marketDataN.exchangeSegment
            dC.exchangeInstrumentID = marketDataN.exchangeInstrumentID
            dC.exchangeTimeStamp = marketDataN.exchangeTimeStamp
            // bids, asks and touchline are assigned by reference, so the copy shares these objects
            // with the source; changing them through one instance is visible through the other.
            dC.bids = marketDataN.bids
            dC.asks = marketDataN.asks
            dC.touchline = marketDataN.touchline
            dC.bookType = marketDataN.bookType
            dC.xMarketType = marketDataN.xMarketType
            dC.indexValue = marketDataN.indexValue
            dC.indexName = marketDataN.indexName
            dC.closingIndex = marketDataN.closingIndex
            dC.highIndexValue = marketDataN.highIndexValue
            dC.lowIndexValue = marketDataN.lowIndexValue
            dC.openInterest = marketDataN.openInterest
            dC.isChecked = marketDataN.isChecked
            return dC

        }catch (e:Exception)
        {
            e.printStackTrace()
            return MarketData()
        }

    }



/*
if anyone wants to change String message append in message in cautionaryMessageInfo  & to change message style change in alertCustomViewNew in showDialog function  */
    fun cautionaryMessageInfo(list: List<List<Any>>?) : Boolean {


        // Any exception inside the loop, for example an inner list with fewer than two elements,
        // is logged and dropped; message then keeps whatever value it had before this call, and
        // the function still returns true.
        try {
            var messageInfo = ""

                // Each inner list is read as [name, level]. A name that is not a String, or a
                // level that is not a Double, becomes null and matches no branch, so that entry
                // adds nothing.
                list?.let {
                    it.forEach { cautionaryMessage ->
                        val surveillanceName = cautionaryMessage[0] as? String
                        // The level arrives as a Double and is truncated toward zero by toInt, so
                        // 1.9 is treated as stage 1.
                        val level = (cautionaryMessage[1] as? Double)?.toInt()

                        // Names are matched exactly and case-sensitively. A known name with a
                        // level that has no branch, such as GSM level 5, is skipped silently.
                        // Entries are appended in list order, and duplicate entries produce
                        // duplicate text.
                        when (surveillanceName) {
                            "GSM" -> {
                                when (level) {
                                    0 -> messageInfo = appendText(messageInfo, "Stage 0 GSM")
                                    1 -> messageInfo = appendText(messageInfo, "Stage 1 GSM")
                                    2 -> messageInfo = appendText(messageInfo, "Stage 2 GSM")
                                    3 -> messageInfo = appendText(messageInfo, "Stage 3 GSM")
                                    4 -> messageInfo = appendText(messageInfo, "Stage 4 GSM")
                                    // GSM level 5 has no text, so a GSM entry at that level adds
                                    // nothing.
                                    6 -> messageInfo = appendText(messageInfo, "Stage 6 GSM")
                                }
                            }
                            "ESM" -> {
                                when (level) {
                                    1 -> messageInfo =
                                        appendText(messageInfo, "Stage I ESM")
                                    2 -> messageInfo =
                                        appendText(messageInfo, "Stage II ESM")
                                }
                            }
                            "ICA" -> {
                                when (level) {
                                    0 -> messageInfo =
                                        appendText(messageInfo, "ICA")
                                    1 -> messageInfo =
                                        appendText(messageInfo, "Surveillance Measure for ICA")
                                }
                            }
                            "UnsolicitedSMS" -> {
                                when (level) {
                                    0 -> messageInfo =
                                        appendText(messageInfo, "SMS \u2013 stock under \u2018For Information\u2019 List")
                                    1 -> messageInfo =
                                        appendText(messageInfo, "SMS \u2013 stock under \u2018Current Watchlist\u2019")
                                }
                            }
                            "SocialMediaPlatforms" -> {
                                when (level) {
                                    2 -> messageInfo =
                                        appendText(messageInfo, "Social Media Platforms \u2013 stocks under \u2018Surveillance Measure list\u2019")
                                }
                            }
                            "LongTermASM" -> {
                                when (level) {
                                    1 -> messageInfo = appendText(messageInfo, "Stage 1 Long Term ASM")
                                    2 -> messageInfo = appendText(messageInfo, "Stage 2 Long Term ASM")
                                    3 -> messageInfo = appendText(messageInfo, "Stage 3 Long Term ASM")
                                    4 -> messageInfo = appendText(messageInfo, "Stage 4 Long Term ASM")
                                }
                            }
                            "ShortTermASM" -> {
                                when (level) {
                                    1 -> messageInfo = appendText(messageInfo, "Stage 1 Short Term ASM")
                                    2 -> messageInfo = appendText(messageInfo, "Stage 2 Short Term ASM")
                                }
                            }
                            "InsolvencyResolutionProcess" -> {
                                when (level) {
                                    0 -> messageInfo = appendText(messageInfo, "Identified as RECEIPT OF CORPORATE ANNOUNCEMENT / DISCLOSURE FROM THE COMPANY")
                                    1 -> messageInfo = appendText(messageInfo, "IBC stage I")
                                    2 -> messageInfo = appendText(messageInfo, "IBC stage II")
                                }
                            }
                            "Default" -> {
                                when (level) {
                                    0 -> messageInfo = appendText(messageInfo, "disclosure of Default")
                                    1 -> messageInfo = appendText(messageInfo, "additional Surveillance Measure for disclosure of Default")
                                }
                            }
                            "TotalPledge" -> {
                                when (level) {
                                    1 -> messageInfo = appendText(messageInfo, "regulatory measure on companies as per pledge holding of both promoter as well as non-promoter")
                                }
                            }
                            "FailedToPayAnnualListingFee" -> {
                                when (level) {
                                    0 -> messageInfo = appendText(messageInfo, "failed to pay Annual listing fee")
                                }
                            }
                            "AddOnPB" -> {
                                when (level) {
                                    1 -> messageInfo = appendText(messageInfo, "Add-on Price Band")
                                }
                            }

                            "UnderBZ_SZ_Series" -> {
                                when (level) {
                                    0 -> messageInfo = appendText(messageInfo, "BZ / SZ series")
                                }
                            }

                            "Pledge" -> {
                                when (level) {
                                    1 -> messageInfo = appendText(messageInfo, "Surveillance measure in respect of companies with high promoter pledge")
                                }
                            }

                            "SMEScripNotRegularlyTraded" -> {
                                when (level) {
                                    0 -> messageInfo = appendText(messageInfo, "The scrip is not regularly traded")
                                }
                            }
                            "ScripPEGreaterThan50" -> {
                                when (level) {
                                    0 -> messageInfo = appendText(messageInfo, "PE is greater than 50 for previous 4 trailing quarters")
                                }
                            }
                            "DerivativeContractsMovedOutOf_FnO" -> {
                                when (level) {
                                    0 -> messageInfo = appendText(messageInfo, "scheduled to be moved out of Derivatives")
                                }
                            }
                            "OverallEncumberedShareMoreThan50Percent" -> {
                                when (level) {
                                    0 -> messageInfo = appendText(messageInfo, "Encumbrance of Promoters / promoter group shareholding more than 50 %")
                                }
                            }

                            "EPSZeroInScrip" -> {
                                when (level) {
                                    0 -> messageInfo = appendText(messageInfo, "EPS based on previous 4 trailing quarters in the scrip is zero")
                                }
                            }

                            "MandatoryMarketMakingInSMEOver" -> {
                                when (level) {
                                    0 -> messageInfo = appendText(messageInfo, "Mandatory Market making period in this scrip is over")
                                }
                            }

                            "CloseToClosePriceMovementGreaterThan50PercentPrevious1Month" -> {
                                when (level) {
                                    0 -> messageInfo =
                                        appendText(messageInfo, "Close to Close price movement was greater than 50% in previous 1 month")
                                }
                            }
                            "CloseToClosePriceMovementGreaterThan50PercentPrevious3Month" -> {
                                when (level) {
                                    0 -> messageInfo =
                                        appendText(messageInfo, "Close to Close price movement was greater than 50% in previous 3 months")
                                }
                            }

                            "CloseToClosePriceMovementGreaterThan75PercentPrevious6Month" -> {
                                when (level) {
                                    0 -> messageInfo =
                                        appendText(messageInfo, "Close to Close price movement was greater than 75% in previous 6 months")
                                }
                            }
                            "CloseToClosePriceMovementGreaterThan90PercentPrevious3Month" -> {
                                when (level) {
                                    0 -> messageInfo =
                                        appendText(messageInfo, "Close to Close price movement was greater than 90% in previous 3 months")
                                }
                            }

                            "CloseToClosePriceMovementGreaterThan100PercentPrevious365Days" -> {
                                when (level) {
                                    0 -> messageInfo =
                                        appendText(messageInfo, "Close to Close price movement was greater than 100% in previous 365 Days")
                                }
                            }
                            "CloseToClosePriceMovementLessThan100PercentPrevious60Days" -> {
                                when (level) {
                                    // This key is checked with level 0 like the other
                                    // price-movement keys; its text is appended exactly as
                                    // written.
                                    0 -> messageInfo =
                                        appendText(messageInfo, "Close to Close price movement was greater than 100% in previous 60 trading Days")
                                }
                            }
                            "CloseToClosePriceMovementGreaterThan200PercentPrevious365Days" -> {
                                when (level) {
                                    0 -> messageInfo =
                                        appendText(messageInfo, "Close to Close price movement was greater than 200% in previous 365 Days")
                                }
                            }
                            "CloseToClosePriceMovementGreaterThan40PercentPrevious15Days" -> {
                                when (level) {
                                    0 -> messageInfo =
                                        appendText(messageInfo, "Close to Close price movement was greater than 40% in previous 15 trading days")
                                }
                            }
                            "CloseToClosePriceMovementGreaterThan25PercentPrevious5Days" -> {
                                when (level) {
                                    0 -> messageInfo =
                                        appendText(messageInfo, "Close to Close price movement was greater than 25% in previous 5 trading days")
                                }
                            }
                            "CloseToClosePriceMovementGreaterThan25PercentPrevious15Days" -> {
                                when (level) {
                                    0 -> messageInfo =
                                        appendText(messageInfo, "Close to Close price movement was greater than 25% in previous 15 Days")
                                }
                            }
                            "CloseToClosePriceMovementGreaterThan25PercentPrevious1Month" -> {
                                when (level) {
                                    0 -> messageInfo =
                                        appendText(messageInfo, "Close to Close price movement was greater than 25% in previous 1 month")
                                }
                            }
                            "HighLowPriceVariationGreaterThan300PercentPrevious365Days" -> {
                                when (level) {
                                    0 -> messageInfo =
                                        appendText(messageInfo, "High low price variation was greater than 300% in previous 365 Days")
                                }
                            }
                            "HighLowPriceVariationGreaterThan200PercentPrevious365Days" -> {
                                when (level) {
                                    0 -> messageInfo =
                                        appendText(messageInfo, "High low price variation was greater than 200% in previous 365 Days")
                                }
                            }
                            "HighLowPriceVariationGreaterThan150PercentPrevious12Months" -> {
                                when (level) {
                                    0 -> messageInfo =
                                        appendText(messageInfo, "High low price variation was greater than 150% in previous 12 months")
                                }
                            }
                            "HighLowPriceVariationGreaterThan100PercentPrevious6Months" -> {
                                when (level) {
                                    0 -> messageInfo =
                                        appendText(messageInfo, "High low price variation was greater than 100% in previous 6 months")
                                }
                            }
                            "HighLowPriceVariationGreaterThan75PercentPrevious3Month" -> {
                                when (level) {
                                    0 -> messageInfo =
                                        appendText(messageInfo, "High low price variation was greater than 75% in previous 3 months")
                                }
                            }
                            "HighLowPriceVariationGreaterThan75PercentPrevious1Month" -> {
                                when (level) {
                                    0 -> messageInfo =
                                        appendText(messageInfo, "High low price variation was greater than 75% in previous 1 month")
                                }
                            }
                            "HighLowPriceVariationGreaterThan150PercentPrevious3Month" -> {
                                when (level) {
                                    0 -> messageInfo =
                                        appendText(messageInfo, "High low price variation was greater than 150% in previous 3 months")
                                }
                            }
                            "LessThanUnique100PANTradesPrev30Days" -> {
                                when (level) {
                                    0 -> messageInfo =
                                        appendText(messageInfo, "Average daily number of unique Clients/PAN traded in the scrip in previous 30 days is less than 100")
                                }
                            }
                            "LossMaking" -> {
                                when (level) {
                                    0 -> messageInfo =
                                        appendText(messageInfo, "loss making for last 8 quarters")
                                }
                            }
                        }
                    }
                    // The shared message is only reassigned when list is non-null; a null list
                    // leaves message untouched. An empty list, or entries that match no known name
                    // and level, still set message to "Security is under  Would you Like to
                    // continue? " with an empty gap, so showDialog will show it.
                    message="Security is under $messageInfo Would you Like to continue? "
                }
        }catch (e:Exception)
        {
            AppLog.e("$e")
        }
        // Always returns true, whether the list was null, empty or failed part way.
        return true
    }



    /**
     * Joins the texts with ", " and adds no separator for the first item: appendText("", "ICA")
     * gives "ICA", and appendText("ICA", "IBC stage I") gives "ICA, IBC stage I".
     */
    fun appendText(currentText: String, newText: String) : String{
        return if (currentText.isNotEmpty())"$currentText, $newText" else newText

    }

    /**
     * Shows the confirmation only when message is non-empty; otherwise it returns without showing
     * anything and onYesClicked is never called. The message must therefore be set, for example by
     * cautionaryMessageInfo, before this runs.
     */
    fun showDialog(onYesClicked: ()->Unit){
        if (!message.isNullOrEmpty()) {

            // The text comes from message; its look is set inside alertCustomViewNew, as the note
            // above cautionaryMessageInfo says.
            val view = XTSDialog.alertCustomViewNew(requireContext(), message, "", "", 0, 0)
            // The false argument is passed into the dialog helper unchanged.
            val alertDialog = XTSDialog.alertDialog(requireContext(), false, view)
            // These ids must exist in the layout that alertCustomViewNew inflates; findViewById
            // would return null otherwise, and the listener calls below would throw.
            val btnClose = view.findViewById<IconTextView>(R.id.btnCloseNew)
            val buttonNo = view.findViewById<Button>(R.id.buttonNoNew)
            val buttonYes = view.findViewById<Button>(R.id.buttonYesNew)

            // Close and No both just dismiss the dialog, and neither calls onYesClicked.
            btnClose.setOnClickListener {
                alertDialog.dismiss()
            }

            buttonNo.setOnClickListener {
                alertDialog.dismiss()
            }

            // The dialog is dismissed before the callback runs, so work started from onYesClicked
            // happens after the dialog is closed.
            buttonYes.setOnClickListener {
                alertDialog.dismiss()
                onYesClicked()
            }
        }
    }
}
