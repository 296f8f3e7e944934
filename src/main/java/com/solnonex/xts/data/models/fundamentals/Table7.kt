/*
 * Groups twelve non-null String fields describing one company and its codes; every field, FV and
 * Fincode included, is typed as String.
 */
package com.solnonex.xts.data.models.fundamentals

data class Table7(
    val BLOOMBERG_CODE: String,
    val Bse_scrip_id: String,
    val CompName: String,
    val FFormat: String,
    val FV: String,
    val Fincode: String,
    val House: String,
    val ISIN: String,
    val REUTERSCODE: String,
    val SCRIP_GROUP: String,
    val scripcode: String,
    val symbol: String
)
