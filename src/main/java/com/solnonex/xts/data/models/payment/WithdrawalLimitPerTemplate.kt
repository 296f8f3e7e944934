/*
 * Pairs a segment with its withdrawal limit, held as a BigDecimal.
 */
package com.solnonex.xts.data.models.payment

import java.math.BigDecimal

data class WithdrawalLimitPerTemplate(
    val segment: String,
    val withdrawalLimit: BigDecimal
)
