/*
 * Three required text lines held as one immutable, value-compared object.
 */
package com.solnonex.xts.data.models.others

data class PayOutText(
    val line1: String,
    val line2: String,
    val line3: String
)
