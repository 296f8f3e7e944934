/*
 * Immutable row of seven non-null String fields; callers must parse any numeric value themselves.
 */
package com.solnonex.xts.data.models.fundamentals

data class DeliverableTable(
	val Companyname: String,
	val DATE: String,
	val DELV_PER: String,
	val DELV_VOLUME: String,
	val Fincode: String,
	val VOLUME: String,
	val srno: String
)
