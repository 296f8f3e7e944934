package com.solnonex.xts.view.order.gtt.gttOrder

import android.annotation.SuppressLint
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentGttOrderBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.validator.InputFilterBeforeAfterDecimalDigits
import com.solnonex.xts.utils.validator.InputFilterBeforeAfterDecimalDigitsNeg
import com.solnonex.xts.view.base.BaseFragment

class GTTOrderFragment :
    BaseFragment<FragmentGttOrderBinding, GTTOrderViewModel>(),
    GTTOrderNavigator, View.OnClickListener {

    @JvmField
    var orderType: String? = null
    @JvmField
    var order: Order? = null
    @JvmField
    var instrumentByIdResponse: InstrumentByIdResponse? = null
    @JvmField
    var isEditOrder = false
    @JvmField
    var bestBuy = 0.0
    @JvmField
    var bestSell = 0.0
    @JvmField
    var validityText: String? = "DAY"
    @JvmField
    var selectedOrderType: String? = ""

    // Configures visibility and enablement of fields according to order type (Limit vs the others)
    fun setOrderType() {
        // Any exception in this block, such as a null decimalDisplace or order hitting a !! below,
        // is only printed, and every step after the failing one is skipped, so the form can end up
        // half configured.
        try {
            // This block is hidden for every order type, before the Limit branch is chosen.
            requireView().findViewById<ConstraintLayout>(R.id.placeOrderBlock_9).visibility =
                View.GONE
            if (selectedOrderType == "Limit") {
                requireView().findViewById<EditText>(R.id.txtPrice).setText(
                    order?.limitPrice
                )
                requireView().findViewById<EditText>(R.id.txtTriggerPrice).setText(
                    order?.triggerPrice
                )

                // The disclosed-quantity row is reused here to show the expiry date. It stays
                // INVISIBLE rather than GONE, so it keeps its space in the layout.
                if (order?.orderExpiryDate.isNullOrEmpty()) {
                    requireView().findViewById<ConstraintLayout>(R.id.layoutDiscloseQty).visibility =
                        View.INVISIBLE
                } else {
                    requireView().findViewById<ConstraintLayout>(R.id.layoutDiscloseQty).visibility =
                        View.VISIBLE
                    // Only the text before the first space is shown, so a value like "X Y" becomes
                    // "X". With no space, indexOf returns -1, substring throws, and the outer
                    // catch skips the rest of this method.
                    requireView().findViewById<EditText>(R.id.txtDiscQty).setText(
                        if (order?.orderExpiryDate != null)
                            order?.orderExpiryDate?.substring(
                                0, order?.orderExpiryDate?.indexOf(
                                    " ", 0
                                )!!
                            )
                        else
                            null
                    )
                }

                // IOC validity clears the disclosed field and locks it together with its step
                // buttons. Any other validity unlocks all three.
                if (validityText == "IOC") {
                    requireView().findViewById<EditText>(R.id.txtDiscQty).isEnabled = false
                    requireView().findViewById<TextView>(R.id.disclosedQty_Increment).isEnabled =
                        false
                    requireView().findViewById<TextView>(R.id.disclosedQty_Decrement).isEnabled =
                        false
                    requireView().findViewById<EditText>(R.id.txtDiscQty).setText("")
                } else {
                    requireView().findViewById<EditText>(R.id.txtDiscQty).isEnabled = true
                    requireView().findViewById<TextView>(R.id.disclosedQty_Increment).isEnabled =
                        true
                    requireView().findViewById<TextView>(R.id.disclosedQty_Decrement).isEnabled =
                        true
                }

                requireView().findViewById<EditText>(R.id.txtPrice).isEnabled = true
                requireView().findViewById<TextView>(R.id.price_Decrement).isEnabled = true
                requireView().findViewById<TextView>(R.id.price_Increment).isEnabled = true

                // This check runs after the validity check, so an edit keeps the disclosed field
                // disabled even when validity is not IOC.
                if (isEditOrder) {
                    requireView().findViewById<EditText>(R.id.txtDiscQty).isEnabled = false
                    // When editing, the stored limit price is shown as is, without tick rounding,
                    // unlike the non-Limit edit path below.
                    requireView().findViewById<EditText>(R.id.txtPrice).setText(order?.limitPrice)
                } else if (orderType == "BUY") {
                    // A new BUY is prefilled from bestBuy and anything else from bestSell. Both
                    // are rounded with the instrument's decimalDisplace, which must be non-null or
                    // the !! throws.
                    requireView().findViewById<EditText>(R.id.txtPrice).setText(
                        CommUtils.roundToTickSize(
                            bestBuy.toString(),
                            instrumentByIdResponse?.decimalDisplace!!
                        )
                    )
                } else {
                    requireView().findViewById<EditText>(R.id.txtPrice).setText(
                        CommUtils.roundToTickSize(
                            bestSell.toString(),
                            instrumentByIdResponse?.decimalDisplace!!
                        )
                    )
                }
            } else {
                // Outside Limit, the IOC lock on the disclosed field applies only to the BSECM
                // segment. Other segments leave its enabled state as it was.
                if (ConfigData.getExchangeSegment(getGttOrderViewModel().exchangeSegmentValue.toString()) == "BSECM") {
                    if (validityText == "IOC") {
                        requireView().findViewById<EditText>(R.id.txtDiscQty).isEnabled = false
                        requireView().findViewById<TextView>(R.id.disclosedQty_Increment).isEnabled =
                            false
                        requireView().findViewById<TextView>(R.id.disclosedQty_Decrement).isEnabled =
                            false
                        requireView().findViewById<EditText>(R.id.txtDiscQty).setText("")
                    } else {
                        requireView().findViewById<EditText>(R.id.txtDiscQty).isEnabled = true
                        requireView().findViewById<TextView>(R.id.disclosedQty_Increment).isEnabled =
                            true
                        requireView().findViewById<TextView>(R.id.disclosedQty_Decrement).isEnabled =
                            true
                    }
                }

                // An edit rounds both the stored limit and trigger prices to the tick size. A new
                // order fills only the price and leaves the trigger untouched.
                if (isEditOrder) {
                    requireView().findViewById<EditText>(R.id.txtDiscQty).isEnabled = false
                    requireView().findViewById<EditText>(R.id.txtPrice).setText(
                        CommUtils.roundToTickSize(
                            order!!.limitPrice,
                            instrumentByIdResponse?.decimalDisplace!!
                        )
                    )
                    requireView().findViewById<EditText>(R.id.txtTriggerPrice).setText(
                        CommUtils.roundToTickSize(
                            order!!.triggerPrice,
                            instrumentByIdResponse?.decimalDisplace!!
                        )
                    )
                } else if (orderType == "BUY") {
                    requireView().findViewById<EditText>(R.id.txtPrice).setText(
                        CommUtils.roundToTickSize(
                            bestBuy.toString(),
                            instrumentByIdResponse?.decimalDisplace!!
                        )
                    )
                } else {
                    requireView().findViewById<EditText>(R.id.txtPrice).setText(
                        CommUtils.roundToTickSize(
                            bestSell.toString(),
                            instrumentByIdResponse?.decimalDisplace!!
                        )
                    )
                }

                // The trigger field and its buttons are enabled only in this branch. The Limit
                // branch fills the trigger text but never changes its enabled state.
                requireView().findViewById<EditText>(R.id.txtPrice).isEnabled = true
                requireView().findViewById<TextView>(R.id.price_Decrement).isEnabled = true
                requireView().findViewById<TextView>(R.id.price_Increment).isEnabled = true
                requireView().findViewById<EditText>(R.id.txtTriggerPrice).isEnabled = true
                requireView().findViewById<TextView>(R.id.triggerPrice_Decrement).isEnabled = true
                requireView().findViewById<TextView>(R.id.triggerPrice_Increment).isEnabled = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Sets input filters to enforce decimal digits based on exchange segment
    fun setUpInputFilter() {
        try {
            // The segment is looked up again for each comparison. Currency segments allow 7 digits
            // before the decimal point and 4 after, for example 1234567.1234.
            if (ConfigData.getExchangeSegment(getGttOrderViewModel().exchangeSegmentValue.toString()) == "BSECD" ||
                ConfigData.getExchangeSegment(getGttOrderViewModel().exchangeSegmentValue.toString()) == "NSECD"
            ) {
                // The key listener limits which keys can be typed. The filters below then cap the
                // digit counts. Setting a new filters array replaces any filters already on the
                // field.
                requireView().findViewById<EditText>(R.id.txtPrice).keyListener =
                    DigitsKeyListener.getInstance("0123456789.")
                requireView().findViewById<EditText>(R.id.txtTriggerPrice).keyListener =
                    DigitsKeyListener.getInstance("0123456789.")
                requireView().findViewById<EditText>(R.id.txtPrice).filters =
                    arrayOf<InputFilter>(
                        InputFilterBeforeAfterDecimalDigits(
                            requireView().findViewById<EditText>(R.id.txtPrice), 7, 4
                        )
                    )
                requireView().findViewById<EditText>(R.id.txtTriggerPrice).filters =
                    arrayOf<InputFilter>(
                        InputFilterBeforeAfterDecimalDigits(
                            requireView().findViewById<EditText>(R.id.txtTriggerPrice), 7, 4
                        )
                    )
            } else if (ConfigData.getExchangeSegment(getGttOrderViewModel().exchangeSegmentValue.toString()) == "MCXFO") {
                // MCXFO prices may be negative, so the minus key is allowed and the sign-aware
                // filter takes 8 digits before the point and 2 after.
                requireView().findViewById<EditText>(R.id.txtPrice).keyListener =
                    DigitsKeyListener.getInstance("0123456789.-")
                requireView().findViewById<EditText>(R.id.txtTriggerPrice).keyListener =
                    DigitsKeyListener.getInstance("0123456789.-")
                requireView().findViewById<EditText>(R.id.txtPrice).filters =
                    arrayOf<InputFilter>(
                        InputFilterBeforeAfterDecimalDigitsNeg(
                            requireView().findViewById<EditText>(R.id.txtPrice), 8, 2
                        )
                    )
                requireView().findViewById<EditText>(R.id.txtTriggerPrice).filters =
                    arrayOf<InputFilter>(
                        InputFilterBeforeAfterDecimalDigitsNeg(
                            requireView().findViewById<EditText>(R.id.txtTriggerPrice), 8, 2
                        )
                    )
            } else {
                // All other segments take unsigned prices with 7 digits before the point and 2
                // after, for example 1234567.12.
                requireView().findViewById<EditText>(R.id.txtPrice).keyListener =
                    DigitsKeyListener.getInstance("0123456789.")
                requireView().findViewById<EditText>(R.id.txtTriggerPrice).keyListener =
                    DigitsKeyListener.getInstance("0123456789.")
                requireView().findViewById<EditText>(R.id.txtPrice).filters =
                    arrayOf<InputFilter>(
                        InputFilterBeforeAfterDecimalDigits(
                            requireView().findViewById<EditText>(R.id.txtPrice), 7, 2
                        )
                    )
                requireView().findViewById<EditText>(R.id.txtTriggerPrice).filters =
                    arrayOf<InputFilter>(
                        InputFilterBeforeAfterDecimalDigits(
                            requireView().findViewById<EditText>(R.id.txtTriggerPrice), 7, 2
                        )
                    )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Handle keyboard next navigation between order form fields
    @SuppressLint("ClickableViewAccessibility")
    fun keyBoardNavigation() {
        // Next moves focus to the first enabled field in the order price, trigger, disclosed
        // quantity. When none is enabled, the keyboard is hidden instead.
        requireView().findViewById<EditText>(R.id.txtQuantity)
            .setOnEditorActionListener { _, actionId, _ ->
                return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (requireView().findViewById<EditText>(R.id.txtPrice).isEnabled) {
                        // Focusability is set again before requestFocus, because requestFocus does
                        // nothing on a view that cannot take focus.
                        requireView().findViewById<EditText>(R.id.txtPrice).isFocusableInTouchMode =
                            true
                        requireView().findViewById<EditText>(R.id.txtPrice).isFocusable = true
                        requireView().findViewById<EditText>(R.id.txtPrice).requestFocus()
                    } else {
                        if (requireView().findViewById<EditText>(R.id.txtTriggerPrice).isEnabled) {
                            requireView().findViewById<EditText>(R.id.txtTriggerPrice).isFocusableInTouchMode =
                                true
                            requireView().findViewById<EditText>(R.id.txtTriggerPrice).isFocusable =
                                true
                            requireView().findViewById<EditText>(R.id.txtTriggerPrice)
                                .requestFocus()
                        } else {
                            if (requireView().findViewById<EditText>(R.id.txtDiscQty).isEnabled) {
                                requireView().findViewById<EditText>(R.id.txtDiscQty).isFocusableInTouchMode =
                                    true
                                requireView().findViewById<EditText>(R.id.txtDiscQty).isFocusable =
                                    true
                                requireView().findViewById<EditText>(R.id.txtDiscQty).requestFocus()
                            } else {
                                this.hideKeyBoard()
                            }
                        }
                    }
                    // Returning true consumes the action, so the IME does not also apply its
                    // default next-field move.
                    true
                } else false
            }

        // The same focus chain as above, starting after the price field.
        requireView().findViewById<EditText>(R.id.txtPrice)
            .setOnEditorActionListener { _, actionId, _ ->
                return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (requireView().findViewById<EditText>(R.id.txtTriggerPrice).isEnabled) {
                        requireView().findViewById<EditText>(R.id.txtTriggerPrice).isFocusableInTouchMode =
                            true
                        requireView().findViewById<EditText>(R.id.txtTriggerPrice).isFocusable =
                            true
                        requireView().findViewById<EditText>(R.id.txtTriggerPrice).requestFocus()
                    } else {
                        if (requireView().findViewById<EditText>(R.id.txtDiscQty).isEnabled) {
                            requireView().findViewById<EditText>(R.id.txtDiscQty).isFocusableInTouchMode =
                                true
                            requireView().findViewById<EditText>(R.id.txtDiscQty).isFocusable = true
                            requireView().findViewById<EditText>(R.id.txtDiscQty).requestFocus()
                        } else {
                            this.hideKeyBoard()
                        }
                    }
                    true
                } else false
            }

        // This listener always returns false, so the IME's default handling still runs after focus
        // moves to the validity group.
        requireView().findViewById<EditText>(R.id.txtDiscQty)
            .setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    try {
                        // A RadioGroup is disabled only when something else sets it so. Failures
                        // here are caught locally so they do not reach the editor callback.
                        if (requireView().findViewById<RadioGroup>(R.id.validityRadioGroup).isEnabled) {
                            requireView().findViewById<RadioGroup>(R.id.validityRadioGroup).isFocusableInTouchMode =
                                true
                            requireView().findViewById<RadioGroup>(R.id.validityRadioGroup).isFocusable =
                                true
                            requireView().findViewById<RadioGroup>(R.id.validityRadioGroup)
                                .requestFocus()
                        } else
                            this.hideKeyBoard()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                false
            }

        // Touching the validity group hides the keyboard. Returning false lets the group still
        // handle the touch, so a radio button can be selected.
        requireView().findViewById<RadioGroup>(R.id.validityRadioGroup).setOnTouchListener { _, _ ->
            this.hideKeyBoard()
            false
        }

        // Same for the AMO checkbox: the keyboard is hidden and the touch still toggles the box.
        requireView().findViewById<CheckBox>(R.id.checkboxAMO).setOnTouchListener { _, _ ->
            this.hideKeyBoard()
            false
        }
    }
}
