package com.solnonex.xts.view.order.basketOrder.basketPlaceOrder

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView.OnEditorActionListener
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.basket.BasketData
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentPlaceBasketOrderBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.validator.DateTimeFormatter
import com.solnonex.xts.view.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_place_basket_order.*

class BasketOrderFragment : BaseFragment<FragmentPlaceBasketOrderBinding, BasketOrderViewModel>(),
    BasketOrderNavigator, View.OnClickListener {

    private lateinit var basketOrderViewModel: BasketOrderViewModel
    @JvmField
    var selectedOrderType = ""
    @JvmField
    var validityText = "DAY"
    @JvmField
    var instrumentByIdResponse: InstrumentByIdResponse? = null
    @JvmField
    var basketOrder: BasketData? = null
    @JvmField
    var isEditOrder = false
    @JvmField
    var expiryDate: String = ""

    @SuppressLint("SetTextI18n")
    override fun onSaveInstanceState(outState: Bundle) {
        // Only a chosen order type has live quantity and price fields worth saving, so nothing is
        // stored before one is picked.
        if (selectedOrderType.isNotEmpty()) {
            if (txtQuantity != null && txtPrice != null) {
                // The price is stored only for "Limit"; other order types keep whatever limit
                // price the view model already holds.
                if (selectedOrderType == "Limit")
                    getBasketOrderViewModel().setStoreLimitPrice(txtPrice.text.toString())
                getBasketOrderViewModel().setStoreQuantity(txtQuantity?.text.toString())
            }
        }
        // Values go to the view model, not the Bundle, so they survive only as long as the view
        // model does.
        super.onSaveInstanceState(outState)
    }



    fun setUpValidityTypeSpinner() {
        try {
            // expiryDate is overwritten with the validity code on every call, so its earlier value
            // is lost.
            expiryDate = validityText
            when {
                // IOC hides the date row and clears and disables the disclosed quantity along with
                // both of its step buttons.
                expiryDate == "IOC" -> {
                    validityBlock__1.visibility = View.GONE
                    validityBlock.visibility = View.GONE
                    iconValidityDate.visibility = View.GONE
                    txtValidityDate.visibility = View.GONE
                    txtValidityDate.text = ""
                    txtDiscQty.isEnabled = false
                    disclosedQty_Increment.isEnabled = false
                    disclosedQty_Decrement.isEnabled = false
                    txtDiscQty.setText("")
                }
                validityText == "GTD" -> {
                    // When editing, the date comes from the order being edited, and basketOrder
                    // must be non-null or this throws; the catch below would then stop the rest of
                    // the setup.
                    if (isEditOrder)
                        txtValidityDate.text = DateTimeFormatter.getExpiryForModifyGTD(basketOrder!!.expiryDate)
                    else
                        txtValidityDate.text = DateTimeFormatter.currentDateForGTD
                    validityBlock__1.visibility = View.VISIBLE
                    validityBlock.visibility = View.VISIBLE
                    iconValidityDate.visibility = View.VISIBLE
                    txtValidityDate.visibility = View.VISIBLE
                    txtDiscQty.isEnabled = true
                    disclosedQty_Increment.isEnabled = true
                    disclosedQty_Decrement.isEnabled = true
                }
                // GTDys shows only the outer block and leaves the date field and disclosed
                // quantity exactly as they were.
                validityText == "GTDys" -> {
                    validityBlock__1.visibility = View.VISIBLE
                    validityBlock.visibility = View.GONE
                    iconValidityDate.visibility = View.GONE
                    txtValidityDate.visibility = View.GONE
                }
                else -> {
                    validityBlock__1.visibility = View.GONE
                    validityBlock.visibility = View.GONE
                    iconValidityDate.visibility = View.GONE
                    txtValidityDate.visibility = View.GONE
                    txtValidityDate.text = ""
                    // In the NSECM, BSECM and MCXFO segments disclosed quantity stays enabled
                    // whatever the order type; elsewhere the SL-L and SL-M types disable and clear
                    // it.
                    if (ConfigData.getExchangeSegment(getBasketOrderViewModel().getExchangeSegmentValue()
                            .toString()) == "NSECM"
                        || ConfigData.getExchangeSegment(getBasketOrderViewModel().getExchangeSegmentValue()
                            .toString()) == "BSECM"
                        || ConfigData.getExchangeSegment(getBasketOrderViewModel().getExchangeSegmentValue()
                            .toString()) == "MCXFO"
                    ) {
                        txtDiscQty.isEnabled = true
                        disclosedQty_Increment.isEnabled = true
                        disclosedQty_Decrement.isEnabled = true
                    } else {
                        if (selectedOrderType == "SL-L"
                            || selectedOrderType == "SL-M"
                        ) {
                            txtDiscQty.isEnabled = false
                            disclosedQty_Increment.isEnabled = false
                            disclosedQty_Decrement.isEnabled = false
                            txtDiscQty.setText("")
                        } else {
                            txtDiscQty.isEnabled = true
                            disclosedQty_Increment.isEnabled = true
                            disclosedQty_Decrement.isEnabled = true
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    fun setUpProductType() {
        try {
            if (ConfigData.getExchangeSegment(getBasketOrderViewModel().getExchangeSegmentValue().toString()) == "NSECM"
                || ConfigData.getExchangeSegment(getBasketOrderViewModel().getExchangeSegmentValue().toString()) == "BSECM"
            )
                // The CNC product is offered only in the NSECM and BSECM segments.
                txtCNC.visibility = View.VISIBLE
            else
                txtCNC.visibility = View.GONE

            if (!isEditOrder)
                enbleToggle()

            // An edit keeps the existing order type and, for stop types, fills the trigger from
            // the order, rounded to the instrument's decimal places; decimalDisplace must be
            // non-null here.
            if (isEditOrder) {
                if (selectedOrderType == "StopLimit"
                    || selectedOrderType == "StopMarket"
                ) {
                    txtTriggerPrice.setText(
                        CommUtils.roundToTickSize(basketOrder?.triggerPrice.toString(), instrumentByIdResponse?.decimalDisplace!!)
                    )
                }
            } else {
                txtTriggerPriceRange.text = ""
                // A new order starts from the segment's default order type, after the old trigger
                // range text has been cleared.
                setSelectedOrderType(getBasketOrderViewModel().getDefaultOrderType(
                    ConfigData.getExchangeSegment(getBasketOrderViewModel().getExchangeSegmentValue().toString())))
            }

            isOrderTypeEnable(true)

            // Market orders have no trigger price, so the field and its step buttons are cleared
            // and locked.
            if (selectedOrderType == "Market") {
                txtTriggerPrice.isEnabled = false
                triggerPrice_Decrement.isEnabled = false
                triggerPrice_Increment.isEnabled = false
                txtTriggerPrice.setText("")
            }

            placeOrderBlock_10.visibility = View.GONE
            placeOrderBlock_11.visibility = View.GONE
            placeOrderBlock_5.visibility = View.GONE
            placeOrderBlock_8.visibility = View.VISIBLE
            placeOrderBlock_3.visibility = View.VISIBLE
            placeOrderBlock_4.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // "Next" on the keyboard moves focus to the next enabled order field, or hides the keyboard
    fun keyBoardNavigation() {
        txtQuantity.setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                if (txtPrice.isEnabled) {
                    // Focusability is set again before requestFocus so a field that was made
                    // unfocusable can still receive focus.
                    txtPrice.isFocusableInTouchMode = true
                    txtPrice.isFocusable = true
                    txtPrice.requestFocus()
                } else if (txtTriggerPrice.isEnabled) {
                    txtTriggerPrice.isFocusableInTouchMode = true
                    txtTriggerPrice.isFocusable = true
                    txtTriggerPrice.requestFocus()
                } else if (txtDiscQty.isEnabled) {
                    txtDiscQty.isFocusableInTouchMode = true
                    txtDiscQty.isFocusable = true
                    txtDiscQty.requestFocus()
                } else {
                    hideKeyBoard()
                }
                // Returning true consumes the Next action so the system does not also move focus.
                return@OnEditorActionListener true
            }
            false
        })

        txtPrice.setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                if (txtTriggerPrice.isEnabled) {
                    txtTriggerPrice.isFocusableInTouchMode = true
                    txtTriggerPrice.isFocusable = true
                    txtTriggerPrice.requestFocus()
                } else if (txtDiscQty.isEnabled) {
                    txtDiscQty.isFocusableInTouchMode = true
                    txtDiscQty.isFocusable = true
                    txtDiscQty.requestFocus()
                } else {
                    hideKeyBoard()
                }
                return@OnEditorActionListener true
            }
            false
        })

        // From disclosed quantity, Next goes to the validity group. The event is never consumed,
        // so the default Next handling also runs.
        txtDiscQty.setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                try {
                    if (validityRadioGroup.isEnabled) {
                        validityRadioGroup.isFocusableInTouchMode = true
                        validityRadioGroup.isFocusable = true
                        validityRadioGroup.requestFocus()
                    } else {
                        hideKeyBoard()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return@OnEditorActionListener false
        })

        // Touching the validity group only hides the keyboard; returning false lets the radio
        // buttons still get the touch.
        validityRadioGroup.setOnTouchListener { v, event ->
            hideKeyBoard()
            return@setOnTouchListener false
        }
    }

    fun hideKeyBoard() {
        val inputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // Nothing happens when the fragment is detached, or when no view has focus to give a
        // window token.
        inputMethodManager?.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)
    }

}
