package com.solnonex.xts.view.order.gtt.gttOrder

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.TradeValidator
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentGttOrderBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.passwordConvertor.AsteriskPasswordTransformationMethod
import com.solnonex.xts.utils.validator.InputFilterBlockCharactersPassword
import com.solnonex.xts.view.base.BaseFragment

/**
 * GTT order form: buy and sell toggling, price filling, field validation and
 * the transaction password dialog.
 */
class GTTOrderFragment : BaseFragment<FragmentGttOrderBinding, GTTOrderViewModel>(),
    GTTOrderNavigator, View.OnClickListener {

    var tValidations: TradeValidator? = null

    var instrumentByIdResponse: InstrumentByIdResponse? = null

    var lotSizeStr = 0

    var orderType: String? = null

    var marketDepthDialog: Dialog? = null

    var order: Order? = null

    var marketDepthBidPrice: Double = 0.toDouble()

    var marketDepthAskPrice: Double = 0.toDouble()

    var isEditOrder = false

    var exchangeSegment: String = ""

    var selectedOrderType: String = ""
    var upperLimit = ""
    var lowerLimit = ""

    var freezeQty: Double = 0.0

    private fun dismissMarketDepthDialog(view: View) {
        marketDepthDialog!!.dismiss()
    }

    /**
     * Formats decimalIncrement with as many decimals as valueObj shows in its default string form.
     * Example: valueObj 12.05 and increment 0.5 give "0.50"; valueObj 3.0 still contains a dot, so
     * the result is "0.5". Both arguments must be non-null or the !! throws.
     */
    fun setDecimalFormatIncrement(valueObj: Double?, decimalIncrement: Double?): String {
        // The sign is dropped with abs, so a negative value only counts for its decimal places.
        val value = Math.abs(valueObj!!).toString()
        return if (value.contains(".")) {
            val digitsBeforeDecimal = value.indexOf('.')
            val digitsAfterDecimal = value.length - digitsBeforeDecimal - 1
            val formatString = "%." + digitsAfterDecimal + "f"
            String.format(formatString, decimalIncrement)
        } else {
            decimalIncrement!!.toString()
        }
    }

    fun buyOrder() {
        requireView().findViewById<TextView>(R.id.buttonBuy)
            .setBackgroundResource(R.drawable.rounded_corner_filled_buy)
        requireView().findViewById<TextView>(R.id.buttonSell)
            .setBackgroundResource(R.drawable.rounded_corner_filled_grey)
        requireView().findViewById<TextView>(R.id.txtValueBuy)
            .setTextColor(CommUtils.setThemeColor(context!!, R.attr.greenBg))
        requireView().findViewById<TextView>(R.id.txtValueSell)
            .setTextColor(CommUtils.setThemeColor(context!!, R.attr.textColorLightGrey))
        // The toggle is unchecked for buy and checked for sell. Its state must match orderType.
        requireView().findViewById<ToggleButton>(R.id.btnToggle).isChecked = false
        orderType = "BUY"
        // The price fields are only filled once instrumentByIdResponse has loaded. decimalDisplace
        // must be non-null here or the !! throws.
        if (requireView().findViewById<EditText>(R.id.txtPrice).isEnabled && instrumentByIdResponse != null) {
            if (!isEditOrder) {
                // A buy pre-fills both price and trigger from the ask price, rounded to
                // decimalDisplace places. This only happens on a new order with an enabled price
                // field, so the user's values are kept when editing.
                requireView().findViewById<EditText>(R.id.txtPrice).setText(CommUtils.roundToTickSize(marketDepthAskPrice.toString(),
                    instrumentByIdResponse!!.decimalDisplace!!.toInt()
                ))
                requireView().findViewById<EditText>(R.id.txtTriggerPrice)
                    .setText(CommUtils.roundToTickSize(marketDepthAskPrice.toString(),
                        instrumentByIdResponse?.decimalDisplace!!.toInt()
                    ))
            }
        }
    }

    fun sellOrder() {
        requireView().findViewById<TextView>(R.id.buttonBuy)
            .setBackgroundResource(R.drawable.rounded_corner_filled_grey)
        requireView().findViewById<TextView>(R.id.buttonSell)
            .setBackgroundResource(R.drawable.rounded_corner_filled_sell)
        requireView().findViewById<TextView>(R.id.txtValueBuy)
            .setTextColor(CommUtils.setThemeColor(context!!, R.attr.textColorLightGrey))
        requireView().findViewById<TextView>(R.id.txtValueSell)
            .setTextColor(CommUtils.setThemeColor(context!!, R.attr.redBg))
        requireView().findViewById<ToggleButton>(R.id.btnToggle).isChecked = true
        orderType = "SELL"

        if (requireView().findViewById<EditText>(R.id.txtPrice).isEnabled && instrumentByIdResponse != null) {
            if (!isEditOrder) {
                requireView().findViewById<EditText>(R.id.txtPrice).setText(CommUtils.roundToTickSize(marketDepthBidPrice.toString(),
                    instrumentByIdResponse?.decimalDisplace!!.toInt()
                ))
                // The trigger price is filled from the ask price even on the sell side, while the
                // limit price here uses the bid.
                requireView().findViewById<EditText>(R.id.txtTriggerPrice).setText(
                    CommUtils.roundToTickSize(marketDepthAskPrice.toString(),
                        instrumentByIdResponse?.decimalDisplace!!.toInt()
                    ))
            }
        }
    }

    /**
     * Runs the checks in order and stops at the first failure, so only one error is shown. Most
     * failures move focus to the bad field. Returns true only when every check passes.
     */
    fun doAllFieldValidation(): Boolean {

        // On MCXFO an existing Limit order may not be changed to SL-L or SL-M. This applies only
        // when editing.
        if (isEditOrder && ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO") {
            if (order!!.orderType == "Limit" && selectedOrderType == "SL-L") {
                showErrorDialog(context!!.resources.getString(R.string.LIMIT_ORDER_CAN_NOT_BE_MODIFY_INTO_SL_L))
                return false
            }
            if (order!!.orderType == "Limit" && selectedOrderType == "SL-M") {
                showErrorDialog(context!!.resources.getString(R.string.LIMIT_ORDER_CAN_NOT_BE_MODIFY_INTO_SL_M))
                return false
            }
        }

        // On BSE segments, OCO, SL-L and SL-M order types are rejected outright.
        if (((ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString()) == "BSECM") || (ConfigData.getExchangeSegment(
                gttOrderViewModel.exchangeSegmentValue.toString()
            ) == "BSEFO") || (ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString()) == "BSECD")) && ((selectedOrderType == "OCO") || (selectedOrderType == "SL-L") || (selectedOrderType == "SL-M"))
        ) {
            showErrorDialog("$selectedOrderType ${context!!.resources.getString(R.string.ORDER_CAN_NOT_BE_PLACED_WITH_IOC_VALIDITY)}")
            return false
        }

        // tValidations is nullable. A null validator makes each `== false` test fail, so that
        // check is skipped rather than failing.
        if (tValidations?.checkForQtyEmpty(requireView().findViewById<EditText>(R.id.txtQuantity), "") == false)// Check Quantity not empty
        {
            requireView().findViewById<EditText>(R.id.txtQuantity).requestFocus()
            return false
        }
        if (tValidations?.checkForQtyZero(requireView().findViewById<EditText>(R.id.txtQuantity), "") == false)// Check Quantity not zero
        {
            requireView().findViewById<EditText>(R.id.txtQuantity).requestFocus()
            return false
        }

        if (requireView().findViewById<EditText>(R.id.txtPrice).isEnabled) {
            if (tValidations?.checkForLimitPriceEmpty(requireView().findViewById<EditText>(R.id.txtPrice),
                    "NORMAL_TRADE") == false
            )// Check Price not empty
            {
                requireView().findViewById<EditText>(R.id.txtPrice).requestFocus()
                return false
            } else if ((ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString())!! != "MCXFO")) {
                if (tValidations?.checkForLimitPriceZero(requireView().findViewById<EditText>(R.id.txtPrice),
                        "NORMAL_TRADE") == false
                )// Check Price not zero
                {
                    requireView().findViewById<EditText>(R.id.txtPrice).requestFocus()
                    return false
                }
            }
        }


        if (requireView().findViewById<EditText>(R.id.txtTriggerPrice).isEnabled) {
            if (tValidations?.checkForTriggerPriceEmpty(requireView().findViewById<EditText>(R.id.txtTriggerPrice)) == false)// Check Trigger Price not empty
            {
                requireView().findViewById<EditText>(R.id.txtTriggerPrice).requestFocus()
                return false
            } else if ((ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString())!! != "MCXFO")) {
                if (tValidations?.checkForTriggerPriceZero(requireView().findViewById<EditText>(R.id.txtTriggerPrice)) == false)// Check Trigger Price not zero
                {
                    requireView().findViewById<EditText>(R.id.txtTriggerPrice).requestFocus()
                    return false
                }
            }
            // The trailing-dot check only runs once both limits are known. A lone "." is let
            // through here and is excluded from the later tick-size and percentage checks.
            if (upperLimit.isNotEmpty() && lowerLimit.isNotEmpty()) {
                if (requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString() != ".") {
                    if (requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString()
                            .endsWith(".")
                    ) // Check trigger price does not end with . (dot)
                    {
                        showErrorDialog(context!!.resources.getString(R.string.PLAC_ORD_VALID_TRGPRC))
                        return false
                    }
                }
            }

        }

        // The lot size is passed as text, so a lotSizeStr of 0 (its default) reaches the validator
        // as "0".
        if (tValidations?.checkQuanMulOfLotSize(requireView().findViewById<EditText>(R.id.txtQuantity),
                lotSizeStr.toString(), "", instrumentByIdResponse?.instrumentType.toString()) == false
        ) {
            requireView().findViewById<EditText>(R.id.txtQuantity).requestFocus()
            return false
        }

        // The tick-size check runs if either price field is active. It needs
        // instrumentByIdResponse to be loaded, or the !! throws.
        if (requireView().findViewById<EditText>(R.id.txtPrice).isEnabled || (requireView().findViewById<EditText>(
                R.id.txtTriggerPrice
            ).isEnabled && requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString() != ".")
        ) // Check Price matches in Tick Size or not
        {
            if (tValidations?.checkPriceMatchesTickSize(
                    selectedOrderType,
                    requireView().findViewById<EditText>(R.id.txtPrice).text.toString(),
                    requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString(),
                    instrumentByIdResponse!!.tickSize.toString()) == false
            ) {
                return false
            }
        }

        if (requireView().findViewById<EditText>(R.id.txtPrice).isEnabled && requireView().findViewById<EditText>(
                R.id.txtTriggerPrice
            ).isEnabled && requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString() != "."
        ) // Check Max Percentage for GTT orders
        {
            // Unlike the other checks, a true result from checkForGTTMaxPercentage means failure.
            if (tValidations?.checkForGTTMaxPercentage(orderType!!,
                    requireView().findViewById<EditText>(R.id.txtPrice).text.toString()
                        .toDouble(),
                    requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString()
                        .toDouble()
                ) == true
            ) {
                return false
            }
        }

        // With no order type selected, validation fails silently with no dialog and no focus
        // change.
        if (selectedOrderType.isEmpty()) {
            return false
        }

        // The freeze quantity limit is only enforced on the NSE segments and MCXFO.
        if ((ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString()) == "NSECM") || (ConfigData.getExchangeSegment(
                gttOrderViewModel.exchangeSegmentValue.toString()
            )!! == "NSECD") || (ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString())!! == "NSEFO") || (ConfigData.getExchangeSegment(
                gttOrderViewModel.exchangeSegmentValue.toString()
            )!! == "MCXFO")
        ) {
            if (tValidations?.checkForFreezeQty(requireView().findViewById<EditText>(R.id.txtQuantity),
                    freezeQty) == false
            ) // Check Freeze Quantity
            {
                requireView().findViewById<EditText>(R.id.txtQuantity).requestFocus()
                return false
            }
        }

        return true
    }

    @SuppressLint("InflateParams")
    fun showGetPwdDialog() {
        val view = LayoutInflater.from(context).inflate(R.layout.custom_alert_dailog_title, null)
        val dialogTitle: TextView? = view.findViewById(R.id.customTitle)
        dialogTitle!!.text = resources.getString(R.string.ENTER_TRANSACTION_PASSWORD)
        val icon: ImageView = view.findViewById(R.id.icon)
        icon.visibility = View.GONE
        val builder = AlertDialog.Builder(context)
        val layout = layoutInflater.inflate(R.layout.dialog_transaction_password, null)
        builder.setView(layout)
        // The dialog cannot be dismissed by back or by tapping outside. It only closes through its
        // buttons.
        builder.setCancelable(false)
        val text = layout.findViewById<EditText>(R.id.inputTransPwd)
        text.transformationMethod = AsteriskPasswordTransformationMethod()
        // Input is limited to 12 characters and passed through the password character filter. The
        // asterisk transformation hides the text even though the input type is a visible-password
        // variant.
        text.filters = arrayOf<InputFilter>(
            InputFilterBlockCharactersPassword,
            InputFilter.LengthFilter(12)
        )
        // The visible-password variation is a text input class, so letters and symbols can be
        // typed.
        text.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        builder.setPositiveButton(
            resources.getString(R.string.yes),
    DialogInterface.OnClickListener(::showGetPwdDialogLambda36)
        )
        builder.setNegativeButton(
            resources.getString(R.string.no),
            DialogInterface.OnClickListener(::cancelGetPwdDialog)
        )
        val dialog = builder.create()
        dialog.setCustomTitle(view)
        dialog.show()
        // The positive button's listener is replaced after show() so that a tap runs
        // showGetPwdDialogLambda38 and does not close the dialog by itself. getButton returns null
        // before show(), so this line must stay after it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { showGetPwdDialogLambda38(text, this, dialog, it) }
    }

    private fun cancelGetPwdDialog(di: DialogInterface, i: Int) {
        di.cancel()
    }

}
