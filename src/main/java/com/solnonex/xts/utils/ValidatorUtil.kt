/*
 * Checks a typed order quantity against the lot size, and moves a cover-order price onto the tick
 * grid before returning it as text. The two functions share no state.
 */
package com.solnonex.xts.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Order-entry checks of the GTT screen.
 */
object ValidatorUtil {

    /**
     * True when the typed quantity is a whole number above zero and a multiple of the lot size
     * (a lot size below one puts no step on it).
     */
    fun checkQuantity(
        quantityText: String, lotSize: Int, uniqueIdentifier: String?, quantity: Int, orderType: String,
        exchangeSegment: String, optionType: String?, productType: String, tradeSymbol: String
    ): Boolean {
        // Blank, non-numeric or out-of-Long text becomes null and returns false. For example, lot
        // size 50 accepts "150" but rejects "120" and "0".
        val typed = quantityText.trim().toLongOrNull() ?: return false
        return typed > 0 && (lotSize < 1 || typed % lotSize == 0L)
    }

    /**
     * Puts a cover-order limit on the tick grid: up to the next tick when roundUp, else down, shown
     * with as many decimals as the tick size has. A tick size of zero leaves the value as it is.
     */
    fun round_Off_CO(value: Double, tickSize: Double, roundUp: Boolean): String {
        val tick = BigDecimal.valueOf(tickSize)
        // Dividing by a zero tick would throw ArithmeticException, so the value comes back as
        // Double.toString text instead.
        if (tick.signum() == 0) return value.toString()
        // Scale 0 makes the quotient a whole tick count. For example, 101.23 over 0.05 is 2024.6:
        // rounding up gives 2025 (101.25), rounding down gives 2024 (101.20).
        val ticks = BigDecimal.valueOf(value).divide(tick, 0, if (roundUp) RoundingMode.CEILING else RoundingMode.FLOOR)
        // The decimals come from the tick with trailing zeros removed, so 0.05 gives 2. A tick of
        // 10 strips to scale -1, which coerceAtLeast lifts to 0, so the result prints as a whole
        // number.
        return ticks.multiply(tick).setScale(tick.stripTrailingZeros().scale().coerceAtLeast(0), RoundingMode.HALF_UP).toPlainString()
    }
}
