/*
 * Checks ValidatorUtil's rule that a quantity is whole lots, and its rounding of a cover-order
 * price to the tick grid.
 */
package com.solnonex.xts.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ValidatorUtilTest {

    /**
     * Only quantity and lot size vary; the other arguments stay fixed for a BUY cover order on
     * NSEFO for NIFTY.
     */
    private fun check(quantity: String, lotSize: Int) =
        ValidatorUtil.checkQuantity(quantity, lotSize, null, 0, "BUY", "NSEFO", null, "CO", "NIFTY")

    @Test
    fun quantityMustBeWholeLots() {
        // 150 is three lots of 50 and passes; 120 is no multiple, and 0 and empty text are
        // refused.
        assertTrue(check("150", 50))
        assertFalse(check("120", 50))
        assertFalse(check("0", 50))
        assertFalse(check("", 50))
    }

    @Test
    fun coverOrderLimitIsPutOnTheTickGrid() {
        // 190.0799 lies between the grid steps 190.05 and 190.10; the flag picks the lower or the
        // upper one.
        assertEquals("190.05", ValidatorUtil.round_Off_CO(190.0799, 0.05, false))
        assertEquals("190.10", ValidatorUtil.round_Off_CO(190.0799, 0.05, true))
    }
}
