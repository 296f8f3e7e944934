package com.solnonex.xts.view.order

import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.EditText
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.databinding.FragmentPlaceOrderBinding
import com.solnonex.xts.utils.validator.InputFilterBeforeAfterDecimalDigits
import com.solnonex.xts.utils.validator.InputFilterBeforeAfterDecimalDigitsNeg
import com.solnonex.xts.view.base.BaseFragment

class PlaceOrderFragment : BaseFragment<FragmentPlaceOrderBinding, PlaceOrderViewModel>(),
    PlaceOrderNavigator, View.OnClickListener {

    var orderQuantity: String? = null
    var isRepeatOrder = false

    var lotSizeStr = 0

    // Sets the allowed characters and the digit limits before and after the decimal point of the
    // price fields by exchange segment, and fills the quantity field when an order is repeated.
    fun setUpInputFilter() {
        try {
            // The segment name is looked up afresh in each condition; any segment other than
            // BSECD, NSECD or MCXFO falls to the last branch with 7 digits before and 2 after the
            // decimal point.
            if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "BSECD" ||
                ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "NSECD"
            ) {
                // In this branch the key listener allows only digits and a dot, so a minus sign
                // can't be typed into any of the five price fields.
                requireView().findViewById<EditText>(R.id.txtPrice)
                    .setKeyListener(DigitsKeyListener.getInstance("0123456789."))
                requireView().findViewById<EditText>(R.id.txtTriggerPrice)
                    .setKeyListener(DigitsKeyListener.getInstance("0123456789."))
                requireView().findViewById<EditText>(R.id.txtSquareOff)
                    .setKeyListener(DigitsKeyListener.getInstance("0123456789."))
                requireView().findViewById<EditText>(R.id.txtStopLoss)
                    .setKeyListener(DigitsKeyListener.getInstance("0123456789."))
                requireView().findViewById<EditText>(R.id.txtTrailingStopLoss)
                    .setKeyListener(DigitsKeyListener.getInstance("0123456789."))
                // setFilters replaces every filter already on the field, so a max-length or other
                // filter set in the layout no longer applies to it.
                requireView().findViewById<EditText>(R.id.txtSquareOff)!!
                    .setFilters(arrayOf<InputFilter>(InputFilterBeforeAfterDecimalDigits(requireView().findViewById(R.id.txtSquareOff), 7, 4)))
                requireView().findViewById<EditText>(R.id.txtStopLoss)!!
                    .setFilters(arrayOf<InputFilter>(InputFilterBeforeAfterDecimalDigits(requireView().findViewById(R.id.txtStopLoss), 7, 4)))
                requireView().findViewById<EditText>(R.id.txtTrailingStopLoss)!!
                    .setFilters(arrayOf<InputFilter>(InputFilterBeforeAfterDecimalDigits(requireView().findViewById(R.id.txtTrailingStopLoss), 7, 4)))
                // With 7 and 4, a value such as 1234567.1234 is the longest these fields accept
                // here.
                requireView().findViewById<EditText>(R.id.txtPrice)!!
                    .setFilters(arrayOf<InputFilter>(InputFilterBeforeAfterDecimalDigits(requireView().findViewById(R.id.txtPrice), 7, 4)))
                requireView().findViewById<EditText>(R.id.txtTriggerPrice)!!
                    .setFilters(arrayOf<InputFilter>(InputFilterBeforeAfterDecimalDigits(requireView().findViewById(R.id.txtTriggerPrice), 7, 4)))
            } else if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO") {
                // Only this branch adds the minus sign to the allowed characters, so negative
                // prices can be entered for MCXFO.
                requireView().findViewById<EditText>(R.id.txtPrice)
                    .setKeyListener(DigitsKeyListener.getInstance("0123456789.-"))
                requireView().findViewById<EditText>(R.id.txtTriggerPrice)
                    .setKeyListener(DigitsKeyListener.getInstance("0123456789.-"))
                requireView().findViewById<EditText>(R.id.txtSquareOff)
                    .setKeyListener(DigitsKeyListener.getInstance("0123456789.-"))
                requireView().findViewById<EditText>(R.id.txtStopLoss)
                    .setKeyListener(DigitsKeyListener.getInstance("0123456789.-"))
                requireView().findViewById<EditText>(R.id.txtTrailingStopLoss)
                    .setKeyListener(DigitsKeyListener.getInstance("0123456789.-"))
                // The Neg filter takes 8 and 2, so a value such as 12345678.12 fits, against 7 and
                // 2 in the last branch.
                requireView().findViewById<EditText>(R.id.txtSquareOff)!!
                    .setFilters(arrayOf<InputFilter>(InputFilterBeforeAfterDecimalDigitsNeg(requireView().findViewById(R.id.txtSquareOff), 8, 2)))
                requireView().findViewById<EditText>(R.id.txtStopLoss)!!
                    .setFilters(arrayOf<InputFilter>(InputFilterBeforeAfterDecimalDigitsNeg(requireView().findViewById(R.id.txtStopLoss), 8, 2)))
                requireView().findViewById<EditText>(R.id.txtTrailingStopLoss)!!
                    .setFilters(arrayOf<InputFilter>(InputFilterBeforeAfterDecimalDigitsNeg(requireView().findViewById(R.id.txtTrailingStopLoss), 8, 2)))
                requireView().findViewById<EditText>(R.id.txtPrice)!!
                    .setFilters(arrayOf<InputFilter>(InputFilterBeforeAfterDecimalDigitsNeg(requireView().findViewById(R.id.txtPrice), 8, 2)))
                requireView().findViewById<EditText>(R.id.txtTriggerPrice)!!
                    .setFilters(arrayOf<InputFilter>(InputFilterBeforeAfterDecimalDigitsNeg(requireView().findViewById(R.id.txtTriggerPrice), 8, 2)))
            } else {
                // The key listener is set before the filters, and both must be set for each field:
                // the listener limits which characters can be typed, while the filter limits how
                // many digits fall on each side of the decimal point.
                requireView().findViewById<EditText>(R.id.txtPrice)
                    .setKeyListener(DigitsKeyListener.getInstance("0123456789."))
                requireView().findViewById<EditText>(R.id.txtTriggerPrice)
                    .setKeyListener(DigitsKeyListener.getInstance("0123456789."))
                requireView().findViewById<EditText>(R.id.txtSquareOff)
                    .setKeyListener(DigitsKeyListener.getInstance("0123456789."))
                requireView().findViewById<EditText>(R.id.txtStopLoss)
                    .setKeyListener(DigitsKeyListener.getInstance("0123456789."))
                requireView().findViewById<EditText>(R.id.txtTrailingStopLoss)
                    .setKeyListener(DigitsKeyListener.getInstance("0123456789."))
                requireView().findViewById<EditText>(R.id.txtSquareOff)!!
                    .setFilters(arrayOf<InputFilter>(InputFilterBeforeAfterDecimalDigits(requireView().findViewById(R.id.txtSquareOff), 7, 2)))
                requireView().findViewById<EditText>(R.id.txtStopLoss)!!
                    .setFilters(arrayOf<InputFilter>(InputFilterBeforeAfterDecimalDigits(requireView().findViewById(R.id.txtStopLoss), 7, 2)))
                requireView().findViewById<EditText>(R.id.txtTrailingStopLoss)!!
                    .setFilters(arrayOf<InputFilter>(InputFilterBeforeAfterDecimalDigits(requireView().findViewById(R.id.txtTrailingStopLoss), 7, 2)))
                requireView().findViewById<EditText>(R.id.txtPrice)!!
                    .setFilters(arrayOf<InputFilter>(InputFilterBeforeAfterDecimalDigits(requireView().findViewById(R.id.txtPrice), 7, 2)))
                requireView().findViewById<EditText>(R.id.txtTriggerPrice)!!
                    .setFilters(arrayOf<InputFilter>(InputFilterBeforeAfterDecimalDigits(requireView().findViewById(R.id.txtTriggerPrice), 7, 2)))
            }
            // The quantity is filled only for a repeated order; otherwise whatever the field
            // already holds is left as it is.
            if (isRepeatOrder) {
                // A null or empty quantity falls back to the lot size; when lotSizeStr was never
                // set, it is 0 and the field shows "0".
                if (orderQuantity.isNullOrEmpty()) {
                    requireView().findViewById<EditText>(R.id.txtQuantity).setText(lotSizeStr.toString())
                } else {
                    requireView().findViewById<EditText>(R.id.txtQuantity).setText(orderQuantity)
                }
            }
        } catch (e: Exception) {
            // Any exception, including requireView failing when the view is gone, is only printed,
            // so the fields set before the failure keep their new settings and the rest keep their
            // old ones.
            e.printStackTrace()
        }
    }

}
