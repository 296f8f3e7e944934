/*
 * Unsigned variant of the parent decimal filter for an EditText.
 */
package com.solnonex.xts.utils.validator

import android.text.method.DigitsKeyListener
import android.widget.EditText

/**
 * InputFilterBeforeAfterDecimalDigitsNeg without the minus sign: digits and one decimal point.
 */
class InputFilterBeforeAfterDecimalDigits(editText: EditText, beforeDecimal: Int, afterDecimal: Int) :
    InputFilterBeforeAfterDecimalDigitsNeg(editText, beforeDecimal, afterDecimal) {

    init {
        // Runs after the parent's init, so it replaces any listener set there; it allows a decimal
        // point but no sign.
        editText.keyListener = DigitsKeyListener(false, true)
    }
}
