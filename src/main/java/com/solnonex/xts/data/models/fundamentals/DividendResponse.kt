/*
 * Holds three ArrayList fields; the references are fixed, but the lists' contents can still
 * change.
 */
package com.solnonex.xts.data.models.fundamentals

import java.util.ArrayList

data class DividendResponse(
	val Table: ArrayList<DividendTable>,
	val Table1: ArrayList<DividendTable1>,
	val Table2: ArrayList<DividendTable2>
)
