package com.solnonex.xts.data.models.order

/**
 * Margin check result; ErrorMessage carries the reason when IsValid is false.
 */
data class BrokerageDetails(
    val IsValid: Boolean,
    val MarginRequired: Double,
    val MarginAvailable: Double,
    val MarginShortfall: Double,
    val ErrorMessage: String
)
