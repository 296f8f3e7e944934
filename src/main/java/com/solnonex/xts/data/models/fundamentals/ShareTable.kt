/*
 * Holds one row of holding details for a scheme. Every field is a non-null String, so numbers such
 * as AUM, CurrentNAV or NOSHARES arrive as text and must be parsed before any arithmetic.
 */
package com.solnonex.xts.data.models.fundamentals

data class ShareTable(
    val AMC_CODE: String,
    val ASSET_CODE: String,
    val AUM: String,
    val CATEGORYCODE: String,
    val CurrentNAV: String,
    val DATE: String,
    val DiffShares: String,
    val HoldPer: String,
    val Long_Name: String,
    val MFType: String,
    val MKTVAL: String,
    val NOSHARES: String,
    val SchemeCode: String,
    val Scheme_Name: String,
    val srno: String
)
