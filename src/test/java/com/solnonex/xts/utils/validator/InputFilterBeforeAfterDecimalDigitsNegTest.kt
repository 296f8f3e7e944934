/*
 * Checks InputFilterBeforeAfterDecimalDigitsNeg on a real EditText, both as a price is typed one
 * character at a time and as it is set whole. priceField installs the filter with limits of 8
 * digits before the point and 2 after, and hands the field itself to the filter.
 */
package com.solnonex.xts.utils.validator

import android.app.Application
import android.text.InputFilter
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InputFilterBeforeAfterDecimalDigitsNegTest {

    private fun priceField() = EditText(RuntimeEnvironment.getApplication()).apply {
        filters = arrayOf<InputFilter>(InputFilterBeforeAfterDecimalDigitsNeg(this, 8, 2))
    }

    /** A price typed key by key keeps at most 8 digits before the point and 2 after it (the square-off field). */
    @Test
    fun typedPriceIsCutToEightDigitsBeforeAndTwoAfterThePoint() {
        val field = priceField()

        "123456789.123".forEach { field.text.append(it) }

        // The ninth integer digit and the third decimal are refused as they arrive, while the
        // point and the digits after it still get in.
        assertEquals("12345678.12", field.text.toString())
    }

    /** A price pasted whole into the empty field is checked whole: 9 digits before the point are refused, 8 are kept. */
    @Test
    fun pastedPriceIsCheckedAsAWhole() {
        val field = priceField()

        field.setText("123456789")
        // The whole nine-digit text is refused at once, which leaves the field empty rather than
        // cut to eight digits.
        assertEquals("", field.text.toString())

        field.setText("12345678.12")
        assertEquals("12345678.12", field.text.toString())
    }
}
