package com.solnonex.xts.data.models.holiday

/**
 * Property names match the segment keys exactly; each list is nullable, so an absent segment stays
 * null, not empty.
 */
data class HolidayResponse(
    val Equities: List<Data>?,
    val MutualFunds: List<Data>?,
    val SLBS: List<Data>?,
    val EquityDerivatives: List<Data>?,
    val CurrencyDerivatives: List<Data>?,
    val NSEBondFutures: List<Data>?,
    val NewDebtSegment: List<Data>?,
    val CorporateBonds: List<Data>?,
    val NTRP: List<Data>?
)
