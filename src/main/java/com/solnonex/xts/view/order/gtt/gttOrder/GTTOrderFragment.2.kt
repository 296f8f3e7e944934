package com.solnonex.xts.view.order.gtt.gttOrder

import android.view.View
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentGttOrderBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_gtt_order.*

class GTTOrderFragment : BaseFragment<FragmentGttOrderBinding, GTTOrderViewModel>(),
    GTTOrderNavigator, View.OnClickListener {

    private var instrumentByIdResponse: InstrumentByIdResponse? = null
    private var shortCode: String = ""
    private var isGsmEnabled: Boolean = false
    private var isInExtendedSurveillance: Boolean = false
    private var gSMIndicatorValue: Int = -1
    private var cautionIndicator: Int = -1

    // Forwards the click to the handler of the expand icon.
    private fun onExpandClick(view: View) {
        onClick(iconExpand)
    }

    // Forwards the click to the handler of the validity date icon.
    private fun onValidityDateClick(view: View) {
        onClick(iconValidityDate)
    }

    // Runs the surveillance checks once the place-order swipe is active, then either
    // places the order or shows the cautionary messages first.
    private fun onPlaceOrderStateChange(active: Boolean) {
        // Runs only when the change is to active and the button reports itself active, so a swipe
        // back to inactive does nothing.
        if (active && btnPlaceOrder?.isActive() == true
        ) {
            exchangeName = ConfigData.getExchangeSegmentWithIndex(
                instrumentByIdResponse?.exchangeSegment.toString()
            ).toString()
            // A missing indicator becomes -1, which isGSMEnable treats as "no indicator".
            gSMIndicatorValue = instrumentByIdResponse?.gsmIndicator ?: -1
            cautionIndicator = instrumentByIdResponse?.cautionIndicator ?: -1
            // Throws if the instrument response or its extended-surveillance flag is null, so the
            // instrument must be loaded before the swipe can complete.
            isInExtendedSurveillance = instrumentByIdResponse?.isInExtendedSurveillance!!
            val (isGSMEnabled, shortCodeValue) = isGSMEnable(
                exchangeName,
                gSMIndicatorValue,
                cautionIndicator,
                isInExtendedSurveillance
            )
            this.isGsmEnabled = isGSMEnabled
            this.shortCode = shortCodeValue

            // Each case below needs a non-null measure equal to one of the configured values; any
            // other value, null included, reaches fetchNumber. The configured measures are read
            // only for BSECM instruments under extended surveillance, and a null configuration
            // throws.
            var extendedSurveillanceMeasure = instrumentByIdResponse?.extendedSurveillanceMeasure
            if (isInExtendedSurveillance == true && exchangeName =="BSECM"){
                val addOnPB = ConfigData.extendedSurveillanceMeasure()!!.AddOnPB
                val defaultValue = ConfigData.extendedSurveillanceMeasure()!!.Default
                val ica = ConfigData.extendedSurveillanceMeasure()!!.ICA
                val insolvencyResolutionProcess = ConfigData.extendedSurveillanceMeasure()!!.InsolvencyResolutionProcess
                val none = ConfigData.extendedSurveillanceMeasure()!!.None
                val pledge = ConfigData.extendedSurveillanceMeasure()!!.Pledge
                val socialMediaPlatforms = ConfigData.extendedSurveillanceMeasure()!!.SocialMediaPlatforms
                val totalPledge = ConfigData.extendedSurveillanceMeasure()!!.TotalPledge
                val unsolicitedSMS = ConfigData.extendedSurveillanceMeasure()!!.UnsolicitedSMS
                if (extendedSurveillanceMeasure!= null && extendedSurveillanceMeasure == addOnPB){
                    setNumber("AddOnPB")
                }else if (extendedSurveillanceMeasure!= null && extendedSurveillanceMeasure == defaultValue){
                    setNumber("Default")
                }else if (extendedSurveillanceMeasure!= null && extendedSurveillanceMeasure == ica){
                    setNumber("ICA")
                }else if (extendedSurveillanceMeasure!= null && extendedSurveillanceMeasure == insolvencyResolutionProcess){
                    setNumber("InsolvencyResolutionProcess")
                }else if (extendedSurveillanceMeasure!= null && extendedSurveillanceMeasure == none){
                    setNumber("None")
                }else if (extendedSurveillanceMeasure!= null && extendedSurveillanceMeasure == pledge){
                    setNumber("Pledge")
                }else if (extendedSurveillanceMeasure!= null && extendedSurveillanceMeasure == socialMediaPlatforms){
                    setNumber("SocialMediaPlatforms")
                }else if (extendedSurveillanceMeasure!= null && extendedSurveillanceMeasure == totalPledge){
                    setNumber("TotalPledge")
                }else if (extendedSurveillanceMeasure!= null && extendedSurveillanceMeasure == unsolicitedSMS){
                    setNumber("UnsolicitedSMS")
                } else {
                    // A measure that matches no configured name is handed to fetchNumber, and its
                    // result is what setNumber receives.
                    var number =  CommUtils.fetchNumber(extendedSurveillanceMeasure)
                    setNumber(number)
                }
            }
            // The ban list is matched against the instrument name only for NSEFO and BSEFO; a hit
            // forces the surveillance flag on even when isGSMEnable returned false, while the
            // short code is left unchanged.
            var segment = ConfigData.getExchangeValue(instrumentByIdResponse?.exchangeSegment.toString())
            if(segment == "NSEFO" || segment == "BSEFO"){
                if(!ConfigData.banSymbolList().isNullOrEmpty() && ConfigData.banSymbolList().contains(instrumentByIdResponse?.name)){
                    this.isGsmEnabled = true;
                }
            }
            // BSECM always takes this path, but with no cautionary info it still places the order
            // directly; NSECM goes through it only when cautionary info is present.
            if (exchangeName == "BSECM" || (exchangeName == "NSECM" && !instrumentByIdResponse?.cautionaryMessageInfo.isNullOrEmpty())
            ) {
                if (instrumentByIdResponse?.cautionaryMessageInfo != null) {
                    cautionaryMessageInfo(instrumentByIdResponse?.cautionaryMessageInfo)
                } else {
                    placeOrder()
                }
            } else {
                placeOrder()
            }
            // The swipe is toggled after either path, so it no longer stays active once the order
            // is placed or the caution is shown.
            btnPlaceOrder?.toggleState()
        }
    }

    // Tells whether the instrument is under a surveillance measure and gives the short code shown for it.
    fun isGSMEnable(exchangeSegmentValue: String?, gSMIndicatorValue: Int?, cautionIndicator: Int?,isInExtendedSurveillance:Boolean?): Pair<Boolean, String> {
        var shortCodeValue = ""
        var isGsmEnabled = false
        // Caution indicator -1 marks "no caution indicator", so a BSECM instrument with one takes
        // this branch and its GSM indicator is never read; a null caution indicator also lands
        // here, but then matches no case and yields ("", false).
        if ((exchangeSegmentValue == "BSECM" && (cautionIndicator == null || cautionIndicator != -1))) {
            shortCodeValue = when (cautionIndicator) {
                19 -> {
                    isGsmEnabled = true
                    "EMS"
                }

                20 -> {
                    isGsmEnabled = true
                    "Loss making"
                }

                21 -> {
                    isGsmEnabled = true
                    "The Overall encumbered share in the scrip is more than 50 Percent."
                }

                22 -> {
                    isGsmEnabled = true
                    "Under Z Group"
                }

                23 -> {
                    isGsmEnabled = true
                    "Company has failed to pay Annual listing fee"
                }

                24, 25 -> {
                    isGsmEnabled = true
                    "Under Ban period"
                }

                else -> {
                    ""
                }
            }
        } else if (exchangeSegmentValue == "BSECM" || exchangeSegmentValue == "NSECM") {
            shortCodeValue = when (gSMIndicatorValue) {
                11 -> {
                    isGsmEnabled = true
                    "-[STASM - I]"
                }

                1 -> {
                    isGsmEnabled = true
                    "-[GSM - I]"
                }

                2 -> {
                    isGsmEnabled = true
                    "-[GSM - II]"
                }

                3 -> {
                    isGsmEnabled = true
                    "-[GSM - III]"
                }

                4 -> {
                    isGsmEnabled = true
                    "-[GSM - IV]"
                }

                5 -> {
                    isGsmEnabled = true
                    "-[GSM - V]"
                }

                12 -> {
                    isGsmEnabled = true
                    "-[STASM - II]"
                }

                13 -> {
                    isGsmEnabled = true
                    "-[LTASM - I]"
                }

                14 -> {
                    isGsmEnabled = true
                    "-[LTASM - II]"
                }

                15 -> {
                    isGsmEnabled = true
                    "-[LTASM - III]"
                }

                16 -> {
                    isGsmEnabled = true
                    "-[LTASM - IV]"
                }

                // A GSM indicator of 0 flags BSECM instruments with an empty short code, while on
                // NSECM it flags nothing.
                0 -> {
                    if(exchangeSegmentValue== "BSECM"){
                        isGsmEnabled = true
                    }
                    ""
                }

                // A GSM indicator of 99 flags only NSECM; on BSECM it gives ("", false) unless the
                // extended-surveillance fallback below applies.
                99 -> {
                    if(exchangeSegmentValue == "NSECM"){
                        isGsmEnabled = true
                        "-[GSM - 0]"
                    }else{
                        ""
                    }}

                6 -> {
                    isGsmEnabled = true
                    "-[GSM - VI]"
                }

                // Codes 20 to 25 here belong to the GSM indicator and mean something other than
                // the same numbers in the caution-indicator branch above.
                20 -> {
                    isGsmEnabled = true
                    "-[IBC - Receipt]"
                }

                21 -> {
                    isGsmEnabled = true
                    "-[IBC - I]"
                }

                22 -> {
                    isGsmEnabled = true
                    "-[IBC - II]"
                }

                23 -> {
                    isGsmEnabled = true
                    "-[ICA - I]"
                }

                24 -> {
                    isGsmEnabled = true
                    "-[ICA - II]"
                }

                25 -> {
                    isGsmEnabled = true
                    "-[High promoter Encumbrance]"
                }

                26 -> {
                    isGsmEnabled = true
                    "-[High Promoter/Non promoter Encumbrance]"
                }

                30 -> {
                    isGsmEnabled = true
                    "-[SMS Info. List]"
                }

                31 -> {
                    isGsmEnabled = true
                    "-[SMS watch List]"
                }

                32 -> {
                    isGsmEnabled = true
                    "-[Unsolicited Video]"
                }

                33 -> {
                    isGsmEnabled = true
                    "-[Unsolicited Video and LTASM Stage IV]"
                }

                50 -> {
                    isGsmEnabled = true
                    "-[LTASM I & GSM 0]"
                }

                51 -> {
                    isGsmEnabled = true
                    "-[LTASM II & GSM 0]"
                }

                52 -> {
                    isGsmEnabled = true
                    "-[LTASM III & GSM 0]"
                }

                53 -> {
                    isGsmEnabled = true
                    "-[LTASM IV & GSM 0]"
                }

                54 -> {
                    isGsmEnabled = true
                    "-[STASM I & GSM 0]"
                }

                55 -> {
                    isGsmEnabled = true
                    "-[STASM II & GSM 0]"
                }

                56 -> {
                    isGsmEnabled = true
                    "-[High promoter/Non Promoter Encumbrance & GSM 0]"
                }

                57 -> {
                    isGsmEnabled = true
                    "-[High promoter Encumbrance & GSM 0]"
                }

                58 -> {
                    isGsmEnabled = true
                    "-[IBC I & GSM 0]"
                }

                59 -> {
                    isGsmEnabled = true
                    "-[IBC II & GSM 0]"
                }

                60 -> {
                    isGsmEnabled = true
                    "-[ICA I & GSM 0]"
                }

                61 -> {
                    isGsmEnabled = true
                    "-[ICA II & GSM 0]"
                }

                62 -> {
                    isGsmEnabled = true
                    "-[IBC - Receipt & GSM 0]"
                }

                63 -> {
                    isGsmEnabled = true
                    "-[GSM I & IBC - Receipt]"
                }

                64 -> {
                    isGsmEnabled = true
                    "-[GSM II & IBC - Receipt]"
                }

                65 -> {
                    isGsmEnabled = true
                    "-[GSM III & IBC - Receipt]"
                }

                66 -> {
                    isGsmEnabled = true
                    "-[GSM IV & IBC - Receipt]"
                }

                34 -> {
                    isGsmEnabled = true
                    "-[ESM - I]"
                }

                35 -> {
                    isGsmEnabled = true
                    "-[ESM - II]"
                }

                36 -> {
                    isGsmEnabled = true
                    "-[ESM I & GSM 0]"
                }

                37 -> {
                    isGsmEnabled = true
                    "-[ESM II & GSM 0]"
                }

                80 -> {
                    isGsmEnabled = true
                    "Loss making for last 8 quarters (80)"
                }

                81 -> {
                    isGsmEnabled = true
                    "Encumbrance of Promoters/ promoter group shareholding more than 50% (81)"
                }

                82 -> {
                    isGsmEnabled = true
                    "Scrip is in BZ/SZseries (82)"
                }

                83 -> {
                    isGsmEnabled = true
                    "Company has failed to pay Annual listing fee (83)"
                }

                84 -> {
                    isGsmEnabled = true
                    "Derivative contracts in the scrip to be moved out of F&O (84)"
                }

                else -> {
                    ""
                }
            }
            // BSECM falls back to extended surveillance only when no GSM code set the flag; a null
            // isInExtendedSurveillance counts as false here. This fallback is never reached when
            // the caution-indicator branch above was taken.
            if(!isGsmEnabled && exchangeSegmentValue == "BSECM"){
                isGsmEnabled = isInExtendedSurveillance == true
            }
        }
        return Pair(isGsmEnabled, shortCodeValue)
    }

    override fun onResume() {
        super.onResume()
        // The bundle is read again on every resume, so values passed to this fragment are applied
        // each time it comes back to the foreground.
        getBundleValue()
    }
}
