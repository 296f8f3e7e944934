/*
 * Carries TotalRows as a String, and Gson matches the JSON key by this property name.
 */
package com.solnonex.xts.data.models.fundamentals

data class DividendTable1(
    val TotalRows: String
)
