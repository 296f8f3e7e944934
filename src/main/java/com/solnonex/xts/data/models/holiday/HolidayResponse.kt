/*
 * Groups holiday entries by market segment, with each list nullable so an absent segment stays
 * null.
 */
package com.solnonex.xts.data.models.holiday

import com.google.gson.annotations.SerializedName

/**
 * Gson reads each capitalised JSON key through SerializedName, and SLBS has no annotation, so its
 * field name is its key.
 */
data class HolidayResponse(
    @SerializedName("Equities") val equities: List<Data>?,
    @SerializedName("MutualFunds") val mutualFunds: List<Data>?,
    val SLBS: List<Data>?,
    @SerializedName("EquityDerivatives") val equityDerivatives: List<Data>?,
    @SerializedName("CurrencyDerivatives") val currencyDerivatives: List<Data>?,
    @SerializedName("NSEBondFutures") val nSEBondFutures: List<Data>?,
    @SerializedName("NewDebtSegment") val newDebtSegment: List<Data>?,
    @SerializedName("CorporateBonds") val corporateBonds: List<Data>?,
    @SerializedName("NTRP") val nTRP: List<Data>?
)
