/*
 * Holds four mutable fields, and data-class equality and hashing use all four.
 */
package com.solnonex.xts.data.models.others

data class MarketProtectionListItem(
    var `exchange`: String,
    var `checkSeries`: Boolean,
    var `protection`: String,
    var NameWithSeries: String
)
