package com.solnonex.xts.data.models.fundamentals

/**
 * The three tables are untyped lists, so callers must inspect each element's runtime type before
 * use.
 */
data class CashFlowResponse(
    val Table1: List<Any>,
    val Table2: List<Any>,
    val Table3: List<Any>
)
