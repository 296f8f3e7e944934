/*
 * Immutable record of six non-null String fields; the data class supplies value equality and copy.
 */
package com.solnonex.xts.data.models.fundamentals

data class CompanyListTable(
	val FINCODE: String,
	val ISIN: String,
	val SCRIPCODE: String,
	val SYMBOL: String,
	val S_Name: String,
	val compname: String
)
