/*
 * Holds a single non-null TotalRows String; equality compares only that field.
 */
package com.solnonex.xts.data.models.fundamentals

data class DeliverableTable1(
	val TotalRows: String
)
