package com.solnonex.xts.view.order

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.TradeValidator
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentPlaceOrderBinding
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.dialog.XTSToast
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.utils.passwordConvertor.AsteriskPasswordTransformationMethod
import com.solnonex.xts.utils.validator.InputFilterBlockCharactersPassword
import com.solnonex.xts.view.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_place_order.*

class PlaceOrderFragment : BaseFragment<FragmentPlaceOrderBinding, PlaceOrderViewModel>(),
    PlaceOrderNavigator, View.OnClickListener {

    // Set to true only when the user accepts the band warning; reset after each order is
    // confirmed.
    private var isPriceRangCheck = false    //flag used to determine price band alert
    private var isCommPriceRangeCheck =
        false            //flag used to determine commodity price band alert
    private var isTriggerPriceRangCheck =
        false         //flag used to determine trigger price band alert
    private var isSquareOffRangCheck =
        false             //flag used to determine square off price band alert
    private var instrumentByIdResponse: InstrumentByIdResponse? = null
    private var mConfirmDialog: Dialog? = null

    private var exchangeSegment: String = ""
    private var tradeSymbol: String = ""
    private var orderType: String? = null
    private var selectedProductType: String = ""
    private var selectedOrderType: String = ""
    private var validityText: String = "DAY"
    private var isDialogOpen = false
    // Segments in this set always use "EOS" validity in the confirmation.
    private val bseType = setOf("BSECD", "BSEFO", "BSECO")
    private var isProtEnable = false

    companion object {
        //Dismisses the price band alert without placing the order
        private fun dismissAndClearPriceRange(
            alertDialog: AlertDialog,
            fragment: PlaceOrderFragment,
            v: View
        ) {
            alertDialog.dismiss()
            fragment.isPriceRangCheck = false
        }

        //Dismisses the price band alert and places the order anyway
        private fun dismissAndPlacePriceRange(
            alertDialog: AlertDialog,
            fragment: PlaceOrderFragment,
            v: View
        ) {
            alertDialog.dismiss()
            // Setting the flag before placeOrder lets the order proceed past the price band check
            // that raised this alert.
            fragment.isPriceRangCheck = true
            fragment.placeOrder()
        }

        //Dismisses the price band alert without placing the order
        private fun dismissAndClearPriceRangeAgain(
            alertDialog: AlertDialog,
            fragment: PlaceOrderFragment,
            v: View
        ) {
            alertDialog.dismiss()
            fragment.isPriceRangCheck = false
        }

        //Dismisses the alert
        private fun dismissDialog(alertDialog: AlertDialog, v: View) {
            alertDialog.dismiss()
        }

        //Dismisses the alert
        private fun dismissDialogAgain(alertDialog: AlertDialog, v: View) {
            alertDialog.dismiss()
        }
    }

    /**
     * @param model : PlaceOrderViewModel
     * @param qty : Int
     * @param updateUsedQty : Boolean
     *
     * returns authorized and used quantity of the holding matching the model's ISIN,
     * or -1 for both if there is none; optionally subtracts qty from the used quantity
     */
    fun checkforAuthQtyanduseQTY(
        model: PlaceOrderViewModel,
        qty: Int,
        updateUsedQty: Boolean
    ): Pair<Int, Int> {
        // -1 for both means no holding matches the ISIN or the list is null or empty.
        var autoUsedQty = -1
        var autoAuthQty = -1
        val isin = model.getIsin()
        if (!model.holdingList.isNullOrEmpty()) {
            // Only the first holding with a matching ISIN is used.
            val holding =
                Linq.stream(model.holdingList).where { it1 -> it1.isinNo.equals(isin) }.firstOrNull()
            holding?.let {
                autoAuthQty = holding.authorizeQuantity
                autoUsedQty = holding.usedQty.toInt()
                if (updateUsedQty) {
                    // Subtracting qty mutates the shared holding, so calling this twice with
                    // updateUsedQty deducts twice; the result can go negative.
                    autoUsedQty = (holding.usedQty.toInt() - qty)
                    holding.usedQty = autoUsedQty.toString()
                }
            }
        }
        return Pair(autoAuthQty, autoUsedQty)
    }

    /**
     * @param message : String
     *
     * Error Snackbar
     */
    fun showErrorDialog(message: String) {
        // The snackbar is skipped when the view is gone, so a late error after the view is
        // destroyed does not crash.
        if (coordinatorLayoutPlaceOrder != null) {
            XTSSnackBar.snackBarOnlyMassage(
                context!!,
                coordinatorLayoutPlaceOrder,
                message
            )
        }
    }

    private var tValidations: TradeValidator? = null

    /**
     * shows a dialog to take the transaction password
     */
    @SuppressLint("InflateParams")
    fun showGetPwdDialog() {
        val view =
            LayoutInflater.from(context)?.inflate(R.layout.custom_alert_dailog_title, null)

        view?.findViewById<TextView>(R.id.customTitle)!!.text =
            resources.getString(R.string.ENTER_TRANSACTION_PASSWORD)

        view.findViewById<ImageView>(R.id.icon).visibility = View.GONE

        val alertDialog = AlertDialog.Builder(context)
        val inflater = layoutInflater
        val loginView = inflater.inflate(R.layout.dialog_transaction_password, null)
        alertDialog.setView(loginView)
        alertDialog.setCancelable(false)

        val inputTransPwd = loginView.findViewById<EditText>(R.id.inputTransPwd)
        inputTransPwd.transformationMethod = AsteriskPasswordTransformationMethod()
        inputTransPwd.filters = arrayOf(
            InputFilterBlockCharactersPassword,
            InputFilter.LengthFilter(12)
        )
        inputTransPwd.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or
                InputType.TYPE_CLASS_TEXT

        alertDialog.setPositiveButton(resources.getString(R.string.yes)) { _, _ ->
        }

        alertDialog.setNegativeButton(resources.getString(R.string.no)) { textDialog, _ ->
            textDialog.cancel()
        }

        val mAlertDialog = alertDialog.create()
        mAlertDialog.setCustomTitle(view)
        mAlertDialog.show()

        // replaces the default listener so the dialog stays open on invalid input
        val positiveButton: Button = mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
        // Overriding the click after show() keeps the dialog open; the builder's empty positive
        // listener would otherwise dismiss it on every tap.
        positiveButton.setOnClickListener {
            if (inputTransPwd.text.toString().isEmpty()) {
                XTSSnackBar.snackBarOnlyMassage(
                    context!!,
                    coordinatorLayoutPlaceOrder,
                    getString(R.string.PLAC_ORD_EMPTY_PWD)
                )
            } else {

                val isValid: String? =
                    tValidations?.validatePasswordExpressionNew(inputTransPwd, 6, 12)
                // Only an explicit "OK" from the validator counts; a null result, including when
                // tValidations is unset, is treated as invalid.
                if (isValid != null && isValid.equals("OK", true)) {
                    placeOrderViewModel.dataManager.setTranPassword(inputTransPwd.text.toString())
                    // Skips opening a second confirmation while one is already showing; the
                    // password dialog then stays open.
                    if (mConfirmDialog == null) {
                        mAlertDialog.cancel()
                        confirmOrder()
                    }
                } else {
                    XTSToast.customToast(
                        resources.getString(R.string.invalid_password_try_again),
                        context!!
                    )
                }
            }
        }

    }

    /**
     * for confirming order
     */
    fun confirmOrder() {
        // The swap is deliberate: the confirm dialog's first field receives tradeSymbol and its
        // second receives exchangeSegment, matching ConfirmDialogValue's argument order.
        val exchangeSegment1 = tradeSymbol
        val tradingSymbol1 = exchangeSegment
        val transType = orderType!!
        val qty = txtQuantity.text.toString()
        val discQnty = txtDiscQty.text.toString()
        val price = txtPrice.text.toString()
        val triggerPrice = txtTriggerPrice.text.toString()
        // With protection enabled, a Market order is confirmed as a Limit order.
        val ordType =
            if (isProtEnable && selectedOrderType == "Market") "Limit" else selectedOrderType
        val proType = selectedProductType
        // BSE segments in bseType always show "EOS"; elsewhere a stored "EOS" is shown as "DAY",
        // so EOS never reaches a non-BSE confirmation.
        val orderValidity = if (bseType.contains(ConfigData.getExchangeValue(instrumentByIdResponse?.exchangeSegment.toString())))
                "EOS" else if (validityText == "EOS") "DAY" else validityText
        val sqOf = txtSquareOff.text.toString()
        val stopLoss = txtStopLoss.text.toString()
        val traillingSSL = txtTrailingStopLoss.text.toString()

        val confirmOrderData = ConfirmDialogValue(
            exchangeSegment1, tradingSymbol1, transType, qty,
            discQnty, price, triggerPrice, ordType, proType,
            orderValidity, sqOf, stopLoss, traillingSSL
        )

        val orderConfirmDialog = BottomDialogOrderConfirm()
        mConfirmDialog = orderConfirmDialog.createOrderConfirmDialog(
            context!!,
            R.layout.bottom_dialog_confirm_order,
            confirmOrderData,
            placeOrderViewModel.getExchangeSegmentValue()
        )

        mConfirmDialog?.let {
            (mConfirmDialog!!.findViewById<IconTextView?>(R.id.iconClose))?.setOnClickListener {
                if (mConfirmDialog != null) {
                    mConfirmDialog!!.dismiss()
                }
                // Nulling the reference lets showGetPwdDialog open a new confirmation, since it
                // only calls confirmOrder when mConfirmDialog is null.
                mConfirmDialog = null
            }
        }
        mConfirmDialog?.setCanceledOnTouchOutside(true)
        // Cancelling (including touch outside) resets isDialogOpen and drops the reference, so a
        // later confirmOrder builds a fresh dialog.
        mConfirmDialog?.setOnCancelListener {
            isDialogOpen = false
            mConfirmDialog = null
        }

        val confirmOrderBtn =
            mConfirmDialog?.findViewById<Button?>(R.id.btnConfirmOrder)

        confirmOrderBtn?.setOnClickListener {
            try {
                // isDialogOpen blocks a second tap from submitting the order twice; it is reset
                // only by the cancel listener.
                if (!isDialogOpen) {

                    btnPlaceOrder?.isClickable = false
                    isDialogOpen = true

                    subscribePlaceOrder()

                    // All band flags are cleared after submitting so the next order is checked
                    // against the price bands again.
                    isPriceRangCheck  = false
                    isCommPriceRangeCheck  = false
                    isTriggerPriceRangCheck  = false
                    isSquareOffRangCheck  = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
