package com.solnonex.xts.view.order

import android.app.AlertDialog
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.ebanx.swipebtn.SwipeButton
import com.solnonex.xts.R
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.databinding.FragmentPlaceOrderBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.view.base.BaseFragment

// This part of PlaceOrderFragment holds the order-form state, the click and toggle handlers
// for the order form, and the place-order confirmation flow.
// Members used here that are declared in other parts of the class:
//   val placeOrderViewModel: PlaceOrderViewModel
//   fun onClick(view: View)
//   fun refreshMarginData()
//   fun buyOrder()
//   fun sellOrder()
//   fun doAllFieldValidation(): Boolean
//   fun isShowT2TPopup()
//   fun _$_findCachedViewById(i: Int): View?
class PlaceOrderFragment : BaseFragment<FragmentPlaceOrderBinding, PlaceOrderViewModel>(),
    PlaceOrderNavigator, View.OnClickListener {

    var isEditOrder = false
    var order: Order? = null
    /**
     * This is the order quantity used for the 10% disclosed-quantity minimum.
     */
    var qtyNew = 0
    var txtSLLEnable = false
    /**
     * This is compared with the existing order's orderType when checking for an unchanged edit.
     */
    var selectedOrderType = ""
    /**
     * -1 marks a blank disclosed-quantity field. Any other value is the parsed entry.
     */
    var txtDiscQtys = -1
    /**
     * This is compared with the existing order's expiration to detect an edit that changes
     * nothing.
     */
    var validityText = "DAY"
    var entryPriceTip = ""

    companion object {
        @JvmStatic
        fun onViewCreatedLambda17(fragment: PlaceOrderFragment, view: View) {
            // Each of these handlers forwards the tap to the shared onClick with the matching
            // view, so the per-control behaviour lives there. The cast throws if the view is not
            // present.
            fragment.onClick(fragment.`_$_findCachedViewById`(R.id.price_Increment) as TextView)
        }

        @JvmStatic
        fun onViewCreatedLambda18(fragment: PlaceOrderFragment, view: View) {
            fragment.onClick(fragment.`_$_findCachedViewById`(R.id.squareOffDecrement) as TextView)
        }

        @JvmStatic
        fun onViewCreatedLambda19(fragment: PlaceOrderFragment, view: View) {
            fragment.onClick(fragment.`_$_findCachedViewById`(R.id.squareOffIncrement) as TextView)
        }

        @JvmStatic
        fun onViewCreatedLambda20(fragment: PlaceOrderFragment, view: View) {
            fragment.onClick(fragment.`_$_findCachedViewById`(R.id.stopLossDecrement) as TextView)
        }

        @JvmStatic
        fun onViewCreatedLambda21(fragment: PlaceOrderFragment, view: View) {
            fragment.onClick(fragment.`_$_findCachedViewById`(R.id.stopLossIncrement) as TextView)
        }

        @JvmStatic
        fun onViewCreatedLambda22(fragment: PlaceOrderFragment, view: View) {
            fragment.onClick(fragment.`_$_findCachedViewById`(R.id.trailingStopLossDecrement) as TextView)
        }

        @JvmStatic
        fun onViewCreatedLambda23(fragment: PlaceOrderFragment, view: View) {
            fragment.onClick(fragment.`_$_findCachedViewById`(R.id.trailingStopLossIncrement) as TextView)
        }

        @JvmStatic
        fun onViewCreatedLambda24(fragment: PlaceOrderFragment, view: View) {
            fragment.onClick(fragment.`_$_findCachedViewById`(R.id.triggerPrice_Decrement) as TextView)
        }

        @JvmStatic
        fun onViewCreatedLambda25(fragment: PlaceOrderFragment, view: View) {
            fragment.onClick(fragment.`_$_findCachedViewById`(R.id.triggerPrice_Increment) as TextView)
        }

        @JvmStatic
        fun onViewCreatedLambda26(fragment: PlaceOrderFragment, view: View) {
            fragment.onClick(fragment.`_$_findCachedViewById`(R.id.marketProtection_Decrement) as TextView)
        }

        @JvmStatic
        fun onViewCreatedLambda27(fragment: PlaceOrderFragment, view: View) {
            fragment.onClick(fragment.`_$_findCachedViewById`(R.id.marketProtection_Increment) as TextView)
        }

        @JvmStatic
        fun onViewCreatedLambda28(fragment: PlaceOrderFragment, view: View) {
            fragment.onClick(fragment.`_$_findCachedViewById`(R.id.disclosedQty_Decrement) as TextView)
        }

        @JvmStatic
        fun onViewCreatedLambda29(fragment: PlaceOrderFragment, view: View) {
            fragment.onClick(fragment.`_$_findCachedViewById`(R.id.disclosedQty_Increment) as TextView)
        }

        @JvmStatic
        fun onViewCreatedLambda30(fragment: PlaceOrderFragment, view: View) {
            fragment.onClick(fragment.`_$_findCachedViewById`(R.id.refreshIcon) as ImageView)
        }

        // Trailing stop loss switch: enables the field with a default of 1, or clears and disables it.
        @JvmStatic
        fun onViewCreatedLambda31(fragment: PlaceOrderFragment, compoundButton: CompoundButton, z: Boolean) {
            if (z) {
                (fragment.`_$_findCachedViewById`(R.id.txtTrailingStopLoss) as EditText).setText("1")
                (fragment.`_$_findCachedViewById`(R.id.txtTrailingStopLoss) as EditText).isEnabled = true
                (fragment.`_$_findCachedViewById`(R.id.trailingStopLossDecrement) as TextView).isEnabled = true
                (fragment.`_$_findCachedViewById`(R.id.trailingStopLossIncrement) as TextView).isEnabled = true
            } else {
                (fragment.`_$_findCachedViewById`(R.id.txtTrailingStopLoss) as EditText).setText("")
                (fragment.`_$_findCachedViewById`(R.id.txtTrailingStopLoss) as EditText).isEnabled = false
                (fragment.`_$_findCachedViewById`(R.id.trailingStopLossDecrement) as TextView).isEnabled = false
                (fragment.`_$_findCachedViewById`(R.id.trailingStopLossIncrement) as TextView).isEnabled = false
            }
        }

        // Buy/sell switch: unchecked means buy, checked means sell.
        @JvmStatic
        fun onViewCreatedLambda32(fragment: PlaceOrderFragment, compoundButton: CompoundButton, z: Boolean) {
            // The stored limit price is cleared on every side change so the new side starts from
            // its own price.
            fragment.placeOrderViewModel.storeLimitPrice = null
            if (!z) {
                // In edit mode entryPriceTip is left unchanged. Otherwise it takes the currently
                // shown buy or sell value for the side being selected.
                if (!fragment.isEditOrder) {
                    val view = fragment.`_$_findCachedViewById`(R.id.txtValueBuy) as TextView?
                    fragment.entryPriceTip = view?.text.toString()
                }
                fragment.buyOrder()
            } else {
                if (!fragment.isEditOrder) {
                    val view = fragment.`_$_findCachedViewById`(R.id.txtValueSell) as TextView?
                    fragment.entryPriceTip = view?.text.toString()
                }
                fragment.sellOrder()
            }
            AppLog.d("Api 1")
            // Margin depends on the side, so it is refetched after buyOrder or sellOrder has
            // updated the form.
            fragment.refreshMarginData()
        }

        @JvmStatic
        fun onViewCreatedLambda33(fragment: PlaceOrderFragment, view: View) {
            fragment.onClick(fragment.`_$_findCachedViewById`(R.id.nseRadioBtn) as RadioButton)
        }

        @JvmStatic
        fun onViewCreatedLambda34(fragment: PlaceOrderFragment, view: View) {
            fragment.onClick(fragment.`_$_findCachedViewById`(R.id.bseRadioBtn) as RadioButton)
        }

        @JvmStatic
        fun onViewCreatedLambda35(fragment: PlaceOrderFragment, view: View) {
            fragment.onClick(fragment.`_$_findCachedViewById`(R.id.nseLTPValue) as TextView)
        }

        @JvmStatic
        fun onViewCreatedLambda36(fragment: PlaceOrderFragment, view: View) {
            fragment.onClick(fragment.`_$_findCachedViewById`(R.id.bseLTPValue) as TextView)
        }

        @JvmStatic
        fun onViewCreatedLambda37(fragment: PlaceOrderFragment, view: View) {
            fragment.onClick(fragment.`_$_findCachedViewById`(R.id.iconExpand) as ImageView)
        }

        @JvmStatic
        fun onViewCreatedLambda38(fragment: PlaceOrderFragment, view: View) {
            fragment.onClick(fragment.`_$_findCachedViewById`(R.id.iconValidityDate) as IconTextView)
        }

        // Swipe-to-place handler: rejects unchanged edits and too small disclosed quantities,
        // otherwise places the order.
        @JvmStatic
        fun onViewCreatedLambda41(fragment: PlaceOrderFragment, z: Boolean) {
            try {
                val button = fragment.`_$_findCachedViewById`(R.id.btnPlaceOrder) as SwipeButton?
                if (z && button?.isActive == true) {
                    if (fragment.isEditOrder && fragment.order != null) {
                        // An empty disclosed-quantity field compares as "0", so the string
                        // comparison with the order's disclosedQuantity still works.
                        val discQty =
                            if ((fragment.`_$_findCachedViewById`(R.id.txtDiscQty) as EditText).text.toString().isEmpty()) "0"
                            else (fragment.`_$_findCachedViewById`(R.id.txtDiscQty) as EditText).text.toString()
                        val priceText: CharSequence =
                            (fragment.`_$_findCachedViewById`(R.id.txtPrice) as EditText).text.toString()
                        // An empty price field compares as 0.0. Non-numeric text throws and is
                        // swallowed by the catch below.
                        val price = if (priceText.isEmpty()) 0.0
                        else (fragment.`_$_findCachedViewById`(R.id.txtPrice) as EditText).text.toString().toDouble()
                        // The edit is treated as unchanged only when quantity, display price,
                        // disclosed quantity, order type and validity all match the existing
                        // order. A change to any one of them lets the edit go through.
                        if (fragment.order!!.quantity.equals(
                                (fragment.`_$_findCachedViewById`(R.id.txtQuantity) as EditText).text.toString()
                            ) &&
                            fragment.order!!.displayPrice!!.toDouble().equals(price) &&
                            fragment.order!!.disclosedQuantity.equals(discQty) &&
                            fragment.order!!.orderType.equals(fragment.selectedOrderType) &&
                            fragment.order!!.expiration.equals(fragment.validityText)
                        ) {
                            val view = XTSDialog.alertCustomViewPlaceOrder(
                                fragment.context!!,
                                "PLease Modify Quantity or Price or Disclose Qty or Order Type or Validity",
                                "", "", 0, 8
                            )
                            val alertDialog: AlertDialog = XTSDialog.alertDialog(fragment.context!!, false, view)
                            (view.findViewById<View>(R.id.buttonOk) as TextView).setOnClickListener {
                                alertDialog.dismiss()
                            }
                            (fragment.`_$_findCachedViewById`(R.id.btnPlaceOrder) as SwipeButton?)?.toggleState()
                            return
                        }
                    }
                    // Reset before each attempt so a value from an earlier swipe cannot bypass the
                    // check when the field is now blank.
                    fragment.txtDiscQtys = -1
                    val discQtyText = (fragment.`_$_findCachedViewById`(R.id.txtDiscQty) as EditText).text.toString()
                    if (!discQtyText.isBlank()) {
                        // toInt throws on text that is not an integer. The outer catch swallows
                        // that, and the swipe button is then not toggled back.
                        fragment.txtDiscQtys =
                            (fragment.`_$_findCachedViewById`(R.id.txtDiscQty) as EditText).text.toString().toInt()
                    }
                    // Disclosed quantity must be at least 10% of the order quantity.
                    val minDiscQty = fragment.qtyNew * 10 / 100
                    // placeOrder is reached only inside this branch. With txtSLLEnable false the
                    // swipe does nothing except reset the button below.
                    if (fragment.txtSLLEnable) {
                        if ((fragment.`_$_findCachedViewById`(R.id.layoutDiscloseQty) as ConstraintLayout).visibility != View.GONE) {
                            // A value of -1 means the field was left blank, and a blank field
                            // skips the 10% check. The check runs only when txtSLLEnable is set
                            // and the disclose-quantity row is not GONE.
                            if (fragment.txtDiscQtys < minDiscQty && fragment.txtDiscQtys != -1) {
                                val view = XTSDialog.alertCustomViewPlaceOrder(
                                    fragment.context!!,
                                    "Disclosed Qty has to be minimum 10% of the total quantity", "", "", 0, 8
                                )
                                val alertDialog: AlertDialog = XTSDialog.alertDialog(fragment.context!!, false, view)
                                (view.findViewById<View>(R.id.buttonOk) as TextView).setOnClickListener {
                                    alertDialog.dismiss()
                                }
                                (fragment.`_$_findCachedViewById`(R.id.btnPlaceOrder) as SwipeButton?)?.toggleState()
                            } else {
                                fragment.placeOrder()
                            }
                        } else {
                            fragment.placeOrder()
                        }
                    }
                    (fragment.`_$_findCachedViewById`(R.id.btnPlaceOrder) as SwipeButton?)?.toggleState()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The T2T popup is shown only after every field passes validation. On a validation failure
     * nothing further happens here.
     */
    fun placeOrder() {
        if (doAllFieldValidation()) {
            isShowT2TPopup()
        }
    }
}
