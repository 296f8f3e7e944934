package com.solnonex.xts.view.order

import android.app.Dialog
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentPlaceOrderBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity

/**
 * The order-entry screen. It flags surveillance or ban status for the selected scrip and asks for
 * confirmation before the order goes through.
 */
class PlaceOrderFragment : BaseFragment<FragmentPlaceOrderBinding, PlaceOrderViewModel>(),
        PlaceOrderNavigator, View.OnClickListener {
    var isGsmEnabled = false;
    var completeDialog: Dialog? = null
    var instrumentByIdResponse: InstrumentByIdResponse? = null
    var isInExtendedSurveillance = false
    var shortCode = ""
    var exchangeSegment = ""
    /**
     * -1 is the unset value. Indicators 80 to 84 select the short caution wording in
     * isGsmAsmEnableBuy.
     */
    var gSMIndicatorValue = -1
    /**
     * Any value other than -1 makes BSECM orders show the caution prompt ahead of every other
     * surveillance message.
     */
    var cautionIndicator = -1

    // Returns whether the scrip is under a surveillance measure, with the label to show for it.
    fun isGSMEnable(exchange : String?, indicator : Int?, banCode : Int?,stBuyOnly : Boolean?) : Pair<Boolean,String>{
        var isGSMEnable = false;
        var message = "";
        // A BSECM ban code other than -1 takes precedence, and the surveillance indicator is then
        // never read. A null banCode also passes this test. An unlisted code falls to the else
        // branch and returns (false, "").
        if (exchange == "BSECM"  && banCode != -1){
            isGSMEnable = true
            when(banCode){
                19 -> message = "EMS";
                20 -> message = "Loss making";
                21 -> message = "The Overall encumbered share in the scrip is more than 50 Percent.";
                22 -> message = "Under Z Group";
                23 -> message = "Company has failed to pay Annual listing fee";
                24, 25 -> message = "Under Ban period";
                else -> isGSMEnable = false
            }
        }else if (exchange == "BSECM" || exchange == "NSECM") {
            // A null or unlisted indicator matches no branch, so the scrip stays unflagged unless
            // the BSECM buy-only fallback below applies.
            when (indicator) {
                // 99 flags the scrip only on NSECM. On BSECM it is ignored.
                99  -> {
                    if (exchange == "NSECM") {
                        isGSMEnable = true
                        message = "-[GSM - 0]"
                    }
                }

                1 -> {
                    isGSMEnable = true
                    message = "-[GSM - I]"
                }
                2 -> {
                    isGSMEnable = true
                    message = "-[GSM - II]"
                }
                3 -> {
                    isGSMEnable = true
                    message = "-[GSM - III]"
                }
                4 -> {
                    isGSMEnable = true
                    message = "-[GSM - IV]"
                }
                5 -> {
                    isGSMEnable = true
                    message = "-[GSM - V]"
                }
                (
                        6) -> {
                    isGSMEnable = true
                    message = "-[GSM - VI]"
                }
                16 -> {
                    isGSMEnable = true
                    message = "-[LTASM - IV]"
                }
                15 -> {
                    isGSMEnable = true
                    message = "-[LTASM - III]"
                }
                14 -> {
                    isGSMEnable = true
                    message = "-[LTASM - II]"
                }
                12 -> {
                    isGSMEnable = true
                    message = "-[STASM - II]"
                }
                11 -> {
                    isGSMEnable = true
                    message = "-[STASM - I]"
                }
                // 0 flags the scrip only on BSECM, and it leaves the message empty. Callers must
                // accept a true result with a blank label.
                0 -> {
                    if (exchange == "BSECM") {
                        isGSMEnable = true
                    }
                }

                13 -> {
                    isGSMEnable = true
                    message = "-[LTASM - I]"
                }
                20 -> {
                    isGSMEnable = true
                    message = "-[IBC - Receipt]"
                }
                21 -> {
                    isGSMEnable = true
                    message = "-[IBC - I]"
                }
                22 -> {
                    isGSMEnable = true
                    message = "-[IBC - II]"
                }
                23 -> {
                    isGSMEnable = true
                    message = "-[ICA - I]"
                }
                24 -> {
                    isGSMEnable = true
                    message = "-[ICA - II]"
                }
                25 -> {
                    isGSMEnable = true
                    message = "-[High promoter Encumbrance]"
                }
                26 -> {
                    isGSMEnable = true
                    message = "-[High Promoter/Non promoter Encumbrance]"
                }
                30 -> {
                    isGSMEnable = true
                    message = "-[SMS Info. List]"
                }
                31 -> {
                    isGSMEnable = true
                    message = "-[SMS watch List]"
                }
                32 -> {
                    isGSMEnable = true
                    message = "-[Unsolicited Video]"
                }
                33 -> {
                    isGSMEnable = true
                    message = "-[Unsolicited Video and LTASM Stage IV]"
                }
                50 -> {
                    isGSMEnable = true
                    message = "-[LTASM I & GSM 0]"
                }
                51 -> {
                    isGSMEnable = true
                    message = "-[LTASM II & GSM 0]"
                }
                52 -> {
                    isGSMEnable = true
                    message = "-[LTASM III & GSM 0]"
                }
                53 -> {
                    isGSMEnable = true
                    message = "-[LTASM IV & GSM 0]"
                }
                54 -> {
                    isGSMEnable = true
                    message = "-[STASM I & GSM 0]"
                }
                55 -> {
                    isGSMEnable = true
                    message = "-[STASM II & GSM 0]"
                }
                56 -> {
                    isGSMEnable = true
                    message = "-[High promoter/Non Promoter Encumbrance & GSM 0]"
                }
                57 -> {
                    isGSMEnable = true
                    message = "-[High promoter Encumbrance & GSM 0]"
                }
                58 -> {
                    isGSMEnable = true
                    message = "-[IBC I & GSM 0]"
                }
                59 -> {
                    isGSMEnable = true
                    message = "-[IBC II & GSM 0]"
                }
                60 -> {
                    isGSMEnable = true
                    message = "-[ICA I & GSM 0]"
                }
                61 -> {
                    isGSMEnable = true
                    message = "-[ICA II & GSM 0]"
                }
                62 -> {
                    isGSMEnable = true
                    message = "-[IBC - Receipt & GSM 0]"
                }
                63 -> {
                    isGSMEnable = true
                    message = "-[GSM I & IBC - Receipt]"
                }
                64 -> {
                    isGSMEnable = true
                    message = "-[GSM II & IBC - Receipt]"
                }
                65 -> {
                    isGSMEnable = true
                    message = "-[GSM III & IBC - Receipt]"
                }
                66 -> {
                    isGSMEnable = true
                    message = "-[GSM IV & IBC - Receipt]"
                }
                34 -> {
                    isGSMEnable = true
                    message = "-[ESM - I]"
                }
                35 -> {
                    isGSMEnable = true
                    message = "-[ESM - II]"
                }
                36 -> {
                    isGSMEnable = true
                    message = "-[ESM I & GSM 0]"
                }
                37 -> {
                    isGSMEnable = true
                    message = "-[ESM II & GSM 0]"
                }
                80 -> {
                    isGSMEnable = true
                    message = "Loss making for last 8 quarters (80)"
                }
                81 -> {
                    isGSMEnable = true
                    message = "Encumbrance of Promoters/ promoter group shareholding more than 50% (81)"
                }
                82 -> {
                    isGSMEnable = true
                    message = "Scrip is in BZ/SZseries (82)"
                }
                83 -> {
                    isGSMEnable = true
                    message = "Company has failed to pay Annual listing fee (83)"
                }
                84 -> {
                    isGSMEnable = true
                    message = "Derivative contracts in the scrip to be moved out of F&O (84)"
                }
            }



            // This fallback runs only when no indicator matched. It flags a BSECM buy-only scrip
            // but gives no label, so the message stays "".
            if(!isGSMEnable && exchange == "BSECM"){
                if (stBuyOnly == true)
                    isGSMEnable = true
            }


        }
        // For any exchange other than BSECM or NSECM the result is always (false, "").
        return Pair(isGSMEnable,message)
    }

    /**
     * Does nothing unless isGsmEnabled is set. The exchange is resolved through ConfigData from
     * the instrument's segment, not from the exchangeSegment field.
     */
    fun isGsmAsmEnableBuy() {
        if (isGsmEnabled) {
            if(ConfigData.getExchangeValue(instrumentByIdResponse?.exchangeSegment.toString()) == "BSECM"){
                // The order of checks decides which text wins: a caution indicator first, then
                // extended surveillance, then indicators 80 to 84, then the generic surveillance
                // text. A scrip with both a caution indicator and extended surveillance gets only
                // the caution text.
                if(cautionIndicator != -1) {
                    message = "Caution: <" + shortCode + "> Would you Like to continue?"
                } else if (isInExtendedSurveillance && exchangeName == "BSECM") {
                    message = "Security [" + instrumentByIdResponse?.name + "] is under Surviellance Measure" + shortCode + ", ExtendedSurveilanceMeasure [" + number + "] Would you Like to continue?"
                } else if (gSMIndicatorValue == 80 || gSMIndicatorValue == 81 || gSMIndicatorValue == 82 || gSMIndicatorValue == 83 || gSMIndicatorValue == 84 ) {
                    message = "Caution: <" + shortCode + "> Would you Like to continue?"
                } else {
                    message = "Security [" + instrumentByIdResponse?.name + "] is under Surviellance Measure" + shortCode + ", Surv Indicator [" + instrumentByIdResponse?.gsmIndicator + "] Would you Like to continue?"
                }
            }else if(ConfigData.getExchangeValue(instrumentByIdResponse?.exchangeSegment.toString()) == "NSEFO"
                    || ConfigData.getExchangeValue(instrumentByIdResponse?.exchangeSegment.toString()) == "BSEFO"){
                // This checks both for an empty list and for membership, so a null or empty ban
                // list leaves the message unchanged. If the scrip is not banned, message keeps
                // whatever value it had before.
                if (ConfigData.banSymbolList()?.isNotEmpty() == true && ConfigData.banSymbolList()?.contains(instrumentByIdResponse?.name) == true
                    ) {
                    isGsmEnabled = true
                    message =
                        "Security is in BAN for Trade on account of breach of 95% of MWPL (i.e., 20% of Non-promoter holding)#"
                }
            }else if (isInExtendedSurveillance && exchangeName == "BSECM") {
                message = "Security [" + instrumentByIdResponse?.name + "] is under Surviellance Measure" + shortCode + ", ExtendedSurveilanceMeasure [" + number + "] Would you Like to continue?"
            }else if (gSMIndicatorValue == 80 || gSMIndicatorValue == 81 || gSMIndicatorValue == 82 || gSMIndicatorValue == 83 || gSMIndicatorValue == 84 ) {
                message = "Caution: <" + shortCode + "> Would you Like to continue?"
            }else {
                message = "Security [" + instrumentByIdResponse?.name + "] is under Surviellance Measure" + shortCode + ", Surv Indicator [" + instrumentByIdResponse?.gsmIndicator + "] Would you Like to continue?"
            }
            // This runs for every flagged scrip, including F&O scrips not on the ban list, with
            // whatever message was set last.
            confirmOrder()
        }
    }


    /**
     * Unlike isGsmAsmEnableBuy, this compares the raw exchangeSegment field and has no 80 to 84
     * caution branch. It ends in an alert dialog instead of confirming an order.
     */
    fun isGsmAsmSubscribeBuy() {
        if (isGsmEnabled) {
            if(exchangeSegment == "BSECM"){
                if(cautionIndicator != -1) {
                    message = "Caution: <" + shortCode + "> Would you Like to continue?"
                } else if (isInExtendedSurveillance && exchangeName == "BSECM") {
                    message = "Security [" + instrumentByIdResponse?.name + "] is under Surviellance Measure" + shortCode + ", ExtendedSurveilanceMeasure [" + number + "] Would you Like to continue?"
                } else {
                    message = "Security [" + instrumentByIdResponse?.name + "] is under Surviellance Measure" + shortCode + ", Surv Indicator [" + instrumentByIdResponse?.gsmIndicator + "] Would you Like to continue?"
                }
            }else if (isInExtendedSurveillance && exchangeName == "BSECM") {
                message = "Security [" + instrumentByIdResponse?.name + "] is under Surviellance Measure" + shortCode + ", ExtendedSurveilanceMeasure [" + number + "] Would you Like to continue?"
            }else {
                message = "Security [" + instrumentByIdResponse?.name + "] is under Surviellance Measure" + shortCode + ", Surv Indicator [" + instrumentByIdResponse?.gsmIndicator + "] Would you Like to continue?"
            }
            // The empty titles and zero arguments are passed as they stand. Only the message
            // varies here.
            XTSDialog.alertCustomViewNew(
                requireContext(), message,
                "", "", 0, 0)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // The dialog is dismissed here so that a showing dialog does not outlive the fragment's
        // window.
        if (completeDialog != null && completeDialog!!.isShowing)
            completeDialog!!.dismiss();
        // These steps restore the main toolbar and hide the custom and basic toolbars this screen
        // used, so the next screen starts with the default chrome.
        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)?.visibility =
            View.VISIBLE
        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)?.visibility =
            View.GONE
        activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.GONE
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        (activity as MainActivity).toggle.isDrawerIndicatorEnabled = true;
        // Unsubscription is skipped for a null or empty list. 1502 must match the code used when
        // these instruments were subscribed.
        if (placeOrderViewModel.instrumentList != null && placeOrderViewModel.instrumentList!!.isNotEmpty()) {
            placeOrderViewModel.dataManager.unSubscribeInstrument(placeOrderViewModel.instrumentList, 1502)
        }
    }

    /**
     * Bundle values are read again on every resume, so arguments changed while paused take effect.
     */
    override fun onResume() {
        super.onResume()
        getBundleValue()
    }
}
