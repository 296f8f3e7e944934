/*
 * Groups three strings, dynamicUrl, FinCode and token, as the input for an about lookup.
 */
package com.solnonex.xts.data.models.fundamentals

data class AboutRequest(
    val dynamicUrl: String,
    val FinCode: String,
    val token: String
)
