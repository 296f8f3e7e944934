/*
 * Immutable link record whose generated equals compares all seven fields.
 */
package com.solnonex.xts.data.models.others

data class SignalSignOn(
    val label: String,
    val link: String,
    val type: String,
    val description: String,
    val signOn: Boolean,
    val exchangeLinks: Boolean,
    val isEnable: Boolean
)
