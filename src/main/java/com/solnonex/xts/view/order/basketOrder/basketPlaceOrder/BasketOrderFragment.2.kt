package com.solnonex.xts.view.order.basketOrder.basketPlaceOrder

import android.view.View
import android.widget.CompoundButton
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.TradeValidator
import com.solnonex.xts.data.models.basket.BasketData
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentPlaceBasketOrderBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_place_basket_order.*

class BasketOrderFragment :
    BaseFragment<FragmentPlaceBasketOrderBinding, BasketOrderViewModel>(),
    View.OnClickListener, BasketOrderNavigator {

    var oldBasketDataList: ArrayList<BasketData>? = null
    var tValidations: TradeValidator? = null
    var selectedOrderType = ""
    var isEditOrder = false
    var isGsmEnabled = false
    var isInExtendedSurveillance = false

    var instrumentByIdResponse: InstrumentByIdResponse? = null
    var gSMIndicatorValue = -1
    var cautionIndicator = -1
    var shortCode = ""
    var entryPriceTip = ""
    var basketName = ""

    // Click and change listeners registered in onViewCreated

    private fun onTriggerPriceIncrementClicked(view: View) {
        onClick(triggerPrice_Increment)
    }

    private fun onDisclosedQtyDecrementClicked(view: View) {
        onClick(disclosedQty_Decrement)
    }

    private fun onDisclosedQtyIncrementClicked(view: View) {
        onClick(disclosedQty_Increment)
    }

    private fun onTrailingStopLossCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            // Turning trailing stop loss on starts it at 1 and enables its controls; turning it
            // off blanks the value so none is carried into the order.
            txtTrailingStopLoss.setText("1")
            txtTrailingStopLoss.isEnabled = true
            trailingStopLossDecrement.isEnabled = true
            trailingStopLossIncrement.isEnabled = true
        } else {
            txtTrailingStopLoss.setText("")
            txtTrailingStopLoss.isEnabled = false
            trailingStopLossDecrement.isEnabled = false
            trailingStopLossIncrement.isEnabled = false
        }
    }

    private fun onLimitPriceSwitchChanged(button: CompoundButton, isChecked: Boolean) {
        // The stored limit price is cleared before switching side so the new side starts from its
        // own quote rather than the old value.
        basketOrderViewModel.setStoreLimitPrice(null)
        if (!isChecked) {
            //buy
            entryPriceTip = txtValueBuy?.text.toString()
            buyOrder()
        } else {
            entryPriceTip = txtValueSell?.text.toString()
            sellOrder()
        }
    }

    private fun onNseRadioClicked(view: View) {
        onClick(nseRadioBtn)
    }

    private fun onBseRadioClicked(view: View) {
        onClick(bseRadioBtn)
    }

    private fun onNseLtpClicked(view: View) {
        onClick(nseLTPValue)
    }

    private fun onBseLtpClicked(view: View) {
        onClick(bseLTPValue)
    }

    private fun onExpandClicked(view: View) {
        onClick(iconExpand)
    }

    private fun onValidityDateClicked(view: View) {
        onClick(iconValidityDate)
    }

    private fun onAddToBasketSwiped(isSwiped: Boolean) {
        try {
            // Read before any work so the later check uses the button state at the moment of the
            // swipe.
            val swipeActive = btnAddInBasket?.isActive
            exchangeName =
                ConfigData.getExchangeSegmentWithIndex(instrumentByIdResponse?.getExchangeSegment().toString()).toString()
            gSMIndicatorValue = instrumentByIdResponse?.getGSMIndicator() ?: -1
            cautionIndicator = instrumentByIdResponse?.getCautionIndicator() ?: -1
            // The !! throws when instrumentByIdResponse or its flag is null; the catch below
            // swallows that, so the whole swipe is silently ignored and the button is not toggled
            // back.
            isInExtendedSurveillance = instrumentByIdResponse?.getIsInExtendedSurveillance()!!
            // First of the pair becomes isGsmEnabled and second the short code; the ban list check
            // below can only turn isGsmEnabled on, never off.
            val riskDetail = isGSMEnable(
                exchangeName,
                gSMIndicatorValue,
                cautionIndicator,
                isInExtendedSurveillance
            )
            isGsmEnabled = riskDetail.first
            shortCode = riskDetail.second

            // Name of the extended surveillance measure, or its number when it is not a known one
            val surveillanceMeasure = instrumentByIdResponse?.getExtendedSurveillanceMeasure()
            // Only a BSECM instrument in extended surveillance sets number; otherwise number keeps
            // whatever value it held before.
            if (isInExtendedSurveillance && exchangeName == "BSECM") {
                // Each branch re-reads ConfigData.extendedSurveillanceMeasure() with !!, so a null
                // config throws here and aborts the swipe through the catch.
                if (surveillanceMeasure == ConfigData.extendedSurveillanceMeasure()!!.getAddOnPB()) {
                    number = "AddOnPB"
                } else if (surveillanceMeasure == ConfigData.extendedSurveillanceMeasure()!!.getDefault()) {
                    number = "Default"
                } else if (surveillanceMeasure == ConfigData.extendedSurveillanceMeasure()!!.getICA()) {
                    number = "ICA"
                } else if (surveillanceMeasure == ConfigData.extendedSurveillanceMeasure()!!.getInsolvencyResolutionProcess()) {
                    number = "InsolvencyResolutionProcess"
                } else if (surveillanceMeasure == ConfigData.extendedSurveillanceMeasure()!!.getNone()) {
                    number = "None"
                } else if (surveillanceMeasure == ConfigData.extendedSurveillanceMeasure()!!.getPledge()) {
                    number = "Pledge"
                } else if (surveillanceMeasure == ConfigData.extendedSurveillanceMeasure()!!.getSocialMediaPlatforms()) {
                    number = "SocialMediaPlatforms"
                } else if (surveillanceMeasure == ConfigData.extendedSurveillanceMeasure()!!.getTotalPledge()) {
                    number = "TotalPledge"
                } else if (surveillanceMeasure == ConfigData.extendedSurveillanceMeasure()!!.getUnsolicitedSMS()) {
                    number = "UnsolicitedSMS"
                } else {
                    number = CommUtils.fetchNumber(surveillanceMeasure)
                }
            }
            val exchName = ConfigData.getExchangeValue(instrumentByIdResponse?.getExchangeSegment().toString() )
            // F&O symbols on the ban list are treated as GSM restricted
            if (exchName == "NSEFO" || exchName == "BSEFO"){
                val banSList = ConfigData.banSymbolList()
                // An empty or null ban list skips the lookup, leaving isGsmEnabled as set by
                // isGSMEnable.
                if (banSList!= null && banSList.isNotEmpty()){
                    val banSymbolFoundFlag = ConfigData.banSymbolList().contains(instrumentByIdResponse?.getName())
                    if (banSymbolFoundFlag){
                        isGsmEnabled = true
                    }
                }
            }

            // Both a completed swipe and an active button are needed; a false or null isActive
            // skips validation and leaves the button untoggled.
            if (isSwiped && swipeActive == true) {
                if (isEditOrder) {
                    // basketName is a non-null String, so this check always passes; the real gate
                    // is doAllFieldValidation.
                    if (basketName != null) {
                        if (doAllFieldValidation()) {
                            // BSECM always goes through the cautionary path, even with empty info,
                            // while NSECM does only when info is non-empty; with null info both
                            // fall through to addBasket.
                            if (exchangeName == "BSECM" || (exchangeName == "NSECM" && !instrumentByIdResponse?.getCautionaryMessageInfo().isNullOrEmpty())){
                                if (instrumentByIdResponse?.getCautionaryMessageInfo() != null){
                                    // When cautionary info exists, addBasket is not called here;
                                    // adding is left to cautionaryMessageInfo.
                                    cautionaryMessageInfo(instrumentByIdResponse?.getCautionaryMessageInfo())
                                }else{
                                    addBasket()
                                }
                            }else{
                                addBasket()
                            }
                        }
                    }

                } else {
                    // Editing skips this limit since it replaces an existing item; new items are
                    // refused once the list reaches maxBasketItems. The !! throws if
                    // oldBasketDataList was never set, and the catch swallows it.
                    if (oldBasketDataList!!.size < ConfigData.maxBasketItems()) {
                        // Only SL-M gets the extra trigger price check; other order types rely on
                        // doAllFieldValidation alone.
                        if (selectedOrderType == "SL-M") {
                            if (txtTriggerPrice.isEnabled) {
                                val isTriggerPriceEntered = tValidations?.checkForTriggerPriceEmpty(
                                    txtTriggerPrice
                                )
                                // A null result from a missing tValidations counts as entered, so
                                // only an explicit false stops the add.
                                if (isTriggerPriceEntered == false) {
                                    // Focus moves to the empty field and nothing is added; the
                                    // button is still toggled back below.
                                    txtTriggerPrice.requestFocus()
                                } else {

                                    if (basketName != null) {
                                        if (doAllFieldValidation()) {
                                            if (exchangeName == "BSECM" || (exchangeName == "NSECM" && !instrumentByIdResponse?.getCautionaryMessageInfo().isNullOrEmpty())){
                                                if (instrumentByIdResponse?.getCautionaryMessageInfo() != null){
                                                    cautionaryMessageInfo(instrumentByIdResponse?.getCautionaryMessageInfo())
                                                }else{
                                                    addBasket()
                                                }
                                            }else{
                                                addBasket()
                                            }
                                        }
                                    }
                                }
                            } else {

                                if (basketName != null) {
                                    if (doAllFieldValidation()) {
                                        if (exchangeName == "BSECM" || (exchangeName == "NSECM" && !instrumentByIdResponse?.getCautionaryMessageInfo().isNullOrEmpty())){
                                            if (instrumentByIdResponse?.getCautionaryMessageInfo() != null){
                                                cautionaryMessageInfo(instrumentByIdResponse?.getCautionaryMessageInfo())
                                            }else{
                                                addBasket()
                                            }
                                        }else{
                                            addBasket()
                                        }
                                    }
                                }
                            }
                        } else {
                            if (basketName != null) {
                                if (doAllFieldValidation()) {


                                    if (exchangeName == "BSECM" || (exchangeName == "NSECM" && !instrumentByIdResponse?.getCautionaryMessageInfo().isNullOrEmpty())){
                                        if (instrumentByIdResponse?.getCautionaryMessageInfo() != null){
                                            cautionaryMessageInfo(instrumentByIdResponse?.getCautionaryMessageInfo())
                                        }else{
                                            addBasket()
                                        }
                                    }else{

                                        addBasket()
                                    }
                                }
                            }
                        }
                    }else{
                        // Shown instead of adding; the basket is left unchanged.
                        XTSDialog.alertDialogOnly(requireContext(), resources.getString(R.string.app_name), resources.getString(R.string.exceed_max_allowed_basket_item_limit), resources.getString(R.string.btnOk))
                    }
                }

                // Toggle the swipe button back
                btnAddInBasket?.toggleState()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


}
