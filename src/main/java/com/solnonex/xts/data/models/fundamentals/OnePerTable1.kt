/*
 * Holds a Name plus mutable NoofShares and PerShares strings for each of four 2022 month prefixes.
 */
package com.solnonex.xts.data.models.fundamentals

data class OnePerTable1(
    var Dec2022_NoofShares: String,
    var Dec2022_PerShares: String,
    var Jun2022_NoofShares: String,
    var Jun2022_PerShares: String,
    var Mar2022_NoofShares: String,
    var Mar2022_PerShares: String,
    var Name: String,
    var Sep2022_NoofShares: String,
    var Sep2022_PerShares: String
)
