/*
 * Groups an exchange string and a name string with two read-only flags.
 */
package com.solnonex.xts.data.models.others

data class OrderSlicing(
    val NameWithSeries: String,
    val checkSeries: Boolean,
    val exchange: String,
    val orderSlicing: Boolean
)
