package com.solnonex.xts.data.models.others

/**
 * Data is a non-null String, so a result must be supplied even when IsError is true.
 */
data class PayIn(
    val Data: String,
    val IsError: Boolean
)
