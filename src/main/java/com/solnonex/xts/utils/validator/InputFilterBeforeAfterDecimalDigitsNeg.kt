package com.solnonex.xts.utils.validator

import android.text.InputFilter
import android.text.Spanned
import android.text.method.DigitsKeyListener
import android.widget.EditText

/**
 * Input Filter to restrict input field values
 *
 * @param beforeDecimal max digits allowed before decimal point
 * @param afterDecimal  max digits allowed after decimal point
 *
 */
open class InputFilterBeforeAfterDecimalDigitsNeg(editText: EditText, private var beforeDecimal: Int, private var afterDecimal: Int) : InputFilter {
    private var prevValue = ""

    init {
        // Allows a leading minus sign and a single decimal point on top of digits.
        editText.keyListener = DigitsKeyListener(true, true)
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {

        // Rebuilds the text as it would look after this edit, then validates that candidate.
        var finalValue = ""
        for (i in 0..dest.toString().length) {
            // The new text goes in at dstart, including into an empty field.
            if (i == dstart) {
                finalValue += source.subSequence(start, end)
            }
            // Characters inside the replaced range dstart until dend are dropped.
            if (i < dest.length && (i < dstart || i >= dend)) {
                finalValue += dest.toString()[i]
            }
        }

        if (!isValueCorrect(finalValue, beforeDecimal, afterDecimal)) {
            if (source.toString().equals("", ignoreCase = true)) {
                // When a deletion would remove the decimal point and leave too many digits, the
                // point is kept, e.g. "12.34" with beforeDecimal 2 cannot become "1234".
                if (prevValue.isNotEmpty() && prevValue[dstart] == '.') {
                    return "."
                }
            }
            return ""
        }

        // Records only accepted values, so later deletions can see which character sat at dstart.
        prevValue = finalValue
        return null
    }

    /**
     * With beforeDecimal 3 and afterDecimal 2, "123.45" passes and "1234" or "1.234" fails; a
     * minus sign counts toward the digits before the point.
     */
    fun isValueCorrect(value: String, beforeDecimal: Int, afterDecimal: Int): Boolean {
        if (value.contains(".")) {
            // Trailing empty pieces are dropped, so "12." splits to one piece and passes on the
            // integer part alone.
            val pieces = value.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            return if (pieces.size >= 1) {
                if (pieces[0].length <= beforeDecimal) {
                    pieces.size <= 1 || pieces[1].length <= afterDecimal
                } else {
                    false
                }
            } else {
                true
            }
        } else {
            return value.length <= beforeDecimal
        }
    }
}
