/*
 * Immutable bundle of twelve non-null String parameters, paging and sorting included; none has a
 * default, so construction requires every argument.
 */
package com.solnonex.xts.data.models.fundamentals

data class DeliverableVolume(
	val dynamicUrl: String,
	val BSENSECode: String,
	val Exchange: String,
	val FromMonth: String,
	val FromYear: String,
	val ToMonth: String,
	val ToYear: String,
	val PageNo: String,
	val PageSize: String,
	val SortExp: String,
	val SortDirect: String,
	val token: String
)
