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

    /** A price typed key by key keeps at most 8 digits before the point and 2 after it (the square-off field). */
    @Test
    fun typedPriceIsCutToEightDigitsBeforeAndTwoAfterThePoint() {
        val field = EditText(RuntimeEnvironment.getApplication())
        field.filters = arrayOf<InputFilter>(InputFilterBeforeAfterDecimalDigitsNeg(field, 8, 2))

        "123456789.123".forEach { field.text.append(it) }

        assertEquals("12345678.12", field.text.toString())
    }
}
