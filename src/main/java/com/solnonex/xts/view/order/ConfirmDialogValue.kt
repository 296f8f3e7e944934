/*
 * Carries every order field as display text for the confirmation dialog, where empty price,
 * trigger price or disclosure quantity values get placeholders.
 */
package com.solnonex.xts.view.order

data class ConfirmDialogValue(
    val description: String,
    val exchangeSegment: String,
    val action: String,
    val quantity: String,
    val disclosureQuantity: String,
    val price: String,
    val triggerPrice: String,
    val orderType: String,
    val productType: String,
    val validity: String,
    val squareOff: String,
    val stopLoss: String,
    val trailingStopLoss: String
)
