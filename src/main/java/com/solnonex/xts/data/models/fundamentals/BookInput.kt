/*
 * Bundles a dynamic URL, a BSENSECode and a token into one input value.
 */
package com.solnonex.xts.data.models.fundamentals

data class BookInput(
    val dynamicUrl: String,
    val BSENSECode: String,
    val token: String
)
