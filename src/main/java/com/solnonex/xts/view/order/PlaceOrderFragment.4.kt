package com.solnonex.xts.view.order

import android.app.Dialog
import android.view.View
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentPlaceOrderBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_place_order.*

class PlaceOrderFragment : BaseFragment<FragmentPlaceOrderBinding, PlaceOrderViewModel>(), PlaceOrderNavigator,
    View.OnClickListener {

    var mConfirmDialog : Dialog? = null
    var instrumentByIdResponse: InstrumentByIdResponse? = null
    var navFlag = false
    var isGsmEnabled: Boolean = false
    var gSMIndicatorValue: Int = -1
    var cautionIndicator: Int = -1
    var isInExtendedSurveillance = false
    var shortCode = ""


    // Branches on AMO first. An AMO order never goes through the GSM, surveillance or ban checks;
    // it only needs the transaction password and, if enabled, one confirmation.
    fun placeOrderAfterValidation(){

        if (checkboxAMO.isChecked){
            // With transaction passwords enabled and none stored, the password dialog is shown and
            // nothing is placed on this call.
            if (placeOrderViewModel.getDataManager().getTranPassword().isEmpty() && ConfigData.isTrasanctionPasswordEnable()) {
                showGetPwdDialog()
            } else {
                // A confirm dialog is shown only while mConfirmDialog is null; once it exists, a
                // later call places the order directly instead of asking again.
                if (mConfirmDialog==null && CommUtils.isOrderConfirmation(context!!)) {
                    confirmOrder()
                } else {
                    subscribePlaceOrder()
                }
            }
        }else {
            if (placeOrderViewModel.getDataManager().getTranPassword().isEmpty() && ConfigData.isTrasanctionPasswordEnable()) {
                showGetPwdDialog()
            } else {
                if (mConfirmDialog==null && CommUtils.isOrderConfirmation(context!!)) {
                    // When navFlag is set, the surveillance fields are refreshed from
                    // instrumentByIdResponse before confirming. A null response gives -1 for both
                    // indicators, but the !! on the extended-surveillance flag then throws.
                    if (navFlag) {
                        exchangeName = ConfigData.getExchangeSegmentWithIndex(instrumentByIdResponse?.getExchangeSegment().toString()).toString()
                        cautionIndicator = instrumentByIdResponse?.getCautionIndicator() ?: -1
                        gSMIndicatorValue = instrumentByIdResponse?.getGSMIndicator() ?: -1
                        isInExtendedSurveillance = instrumentByIdResponse?.getIsInExtendedSurveillance()!!
                        val data = isGSMEnable(exchangeName, gSMIndicatorValue, cautionIndicator,isInExtendedSurveillance)
                        isGsmEnabled = data.first
                        shortCode = data.second
                        val extendedSurveillanceMeasure =  instrumentByIdResponse?.getExtendedSurveillanceMeasure()

                        // Map the surveillance measure code to its name
                        if((isInExtendedSurveillance && exchangeName == "BSECM") )
                        {
                            // Each branch compares against the configured measure values in the
                            // order listed, so if two configured values are equal, the earlier
                            // name wins. A value that matches none falls through to
                            // CommUtils.fetchNumber.
                            when (extendedSurveillanceMeasure) {
                                ConfigData.extendedSurveillanceMeasure()!!.getAddOnPB() -> number = "AddOnPB"
                                ConfigData.extendedSurveillanceMeasure()!!.getDefault() -> number = "Default"
                                ConfigData.extendedSurveillanceMeasure()!!.getICA() -> number = "ICA"
                                ConfigData.extendedSurveillanceMeasure()!!.getInsolvencyResolutionProcess() -> number = "InsolvencyResolutionProcess"
                                ConfigData.extendedSurveillanceMeasure()!!.getNone() -> number = "None"
                                ConfigData.extendedSurveillanceMeasure()!!.getPledge() -> number = "Pledge"
                                ConfigData.extendedSurveillanceMeasure()!!.getSocialMediaPlatforms() -> number = "SocialMediaPlatforms"
                                ConfigData.extendedSurveillanceMeasure()!!.getTotalPledge() -> number = "TotalPledge"
                                ConfigData.extendedSurveillanceMeasure()!!.getUnsolicitedSMS() -> number = "UnsolicitedSMS"
                                else -> {
                                    number = CommUtils.fetchNumber(extendedSurveillanceMeasure)
                                }

                            }

                        }
                        // Uses getExchangeValue, not getExchangeSegmentWithIndex, so the ban check
                        // below compares against the names this method returns.
                        val exch =
                            ConfigData.getExchangeValue(
                                instrumentByIdResponse?.getExchangeSegment().toString()
                            )
                        // Banned F&O symbols are handled like GSM instruments
                        if (exch == "NSEFO" || exch == "BSEFO") {
                            // An empty or null ban list leaves isGsmEnabled as isGSMEnable set it.
                            // A listed F&O symbol can only turn it on, never off.
                            if(ConfigData.banSymbolList()?.isNotEmpty() == true){
                                if(ConfigData.banSymbolList().contains(instrumentByIdResponse?.getName())){
                                    isGsmEnabled = true
                                }
                            }

                        }
                        // GSM or banned instruments go through the buy-side GSM/ASM flow instead
                        // of the plain confirmation.
                        if (isGsmEnabled) {
                            isGsmAsmEnableBuy()
                        } else {
                            confirmOrder()
                        }
                    } else {
                        // Without navFlag, the GSM flag and short code are still computed, but no
                        // measure mapping or ban check is done. The flow always ends in the plain
                        // confirmation.
                        val exchangeSegmentWithIndex = ConfigData.getExchangeSegmentWithIndex(instrumentByIdResponse?.getExchangeSegment().toString())
                        gSMIndicatorValue = instrumentByIdResponse?.getGSMIndicator() ?: -1
                        cautionIndicator = instrumentByIdResponse?.getCautionIndicator() ?: -1
                        val data = isGSMEnable(exchangeSegmentWithIndex, gSMIndicatorValue, cautionIndicator, instrumentByIdResponse?.getIsInExtendedSurveillance())
                        isGsmEnabled = data.first
                        shortCode = data.second
                        confirmOrder()
                    }
                } else if (navFlag) {
                    exchangeName = ConfigData.getExchangeSegmentWithIndex(instrumentByIdResponse?.getExchangeSegment().toString()).toString()
                    gSMIndicatorValue = instrumentByIdResponse?.getGSMIndicator() ?: -1
                    cautionIndicator = instrumentByIdResponse?.getCautionIndicator() ?: -1
                    isInExtendedSurveillance = instrumentByIdResponse?.getIsInExtendedSurveillance()!!
                    val data = isGSMEnable(exchangeName, gSMIndicatorValue, cautionIndicator,isInExtendedSurveillance)
                    isGsmEnabled = data.first
                    shortCode = data.second
                    val extendedSurveillanceMeasure =  instrumentByIdResponse?.getExtendedSurveillanceMeasure()

                    // Map the surveillance measure code to its name
                    if((isInExtendedSurveillance && exchangeName == "BSECM") )
                    {
                        when (extendedSurveillanceMeasure) {
                            ConfigData.extendedSurveillanceMeasure()!!.getAddOnPB() -> number = "AddOnPB"
                            ConfigData.extendedSurveillanceMeasure()!!.getDefault() -> number = "Default"
                            ConfigData.extendedSurveillanceMeasure()!!.getICA() -> number = "ICA"
                            ConfigData.extendedSurveillanceMeasure()!!.getInsolvencyResolutionProcess() -> number = "InsolvencyResolutionProcess"
                            ConfigData.extendedSurveillanceMeasure()!!.getNone() -> number = "None"
                            ConfigData.extendedSurveillanceMeasure()!!.getPledge() -> number = "Pledge"
                            ConfigData.extendedSurveillanceMeasure()!!.getSocialMediaPlatforms() -> number = "SocialMediaPlatforms"
                            ConfigData.extendedSurveillanceMeasure()!!.getTotalPledge() -> number = "TotalPledge"
                            ConfigData.extendedSurveillanceMeasure()!!.getUnsolicitedSMS() -> number = "UnsolicitedSMS"
                            else -> {
                                number = CommUtils.fetchNumber(extendedSurveillanceMeasure)

                            }
                        }
                        
                    }

                    // The ban list is not consulted here, so a banned F&O symbol without a GSM
                    // indicator is placed through subscribePlaceOrder.
                    if (isGsmEnabled) {
                        isGsmAsmSubscribeBuy()
                    } else {
                        subscribePlaceOrder()
                    }
                } else if (!navFlag) {
                    subscribePlaceOrder()
                }
            }
        }
    }


}
