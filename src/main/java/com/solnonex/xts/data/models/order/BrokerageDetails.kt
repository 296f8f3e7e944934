/*
 * Holds a margin check result read by Gson; IsValid and ErrorMessage match JSON keys by their own
 * names.
 */
package com.solnonex.xts.data.models.order

import com.google.gson.annotations.SerializedName

data class BrokerageDetails(
    val IsValid: Boolean,
    @SerializedName("MarginRequired") val marginRequired: Double,
    @SerializedName("MarginAvailable") val marginAvailable: Double,
    @SerializedName("MarginShortfall") val marginShortfall: Double,
    val ErrorMessage: String
)
