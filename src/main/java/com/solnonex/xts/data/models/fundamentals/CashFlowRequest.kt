/*
 * Carries cash-flow inputs, all as Strings, so numeric values like YearCount are passed as text.
 */
package com.solnonex.xts.data.models.fundamentals

data class CashFlowRequest(
    val dynamicUrl: String,
    val Mode: String,
    val BSENSECode: String,
    val YearCount: String,
    val sOpt1: String,
    val sOpt2: String,
    val sOpt3: String,
    val sOpt4: String,
    val sOpt5: String,
    val token: String
)
