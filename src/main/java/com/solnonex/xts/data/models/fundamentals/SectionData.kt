/*
 * Holds one indexed, labelled section with its key-value strings and rows.
 */
package com.solnonex.xts.data.models.fundamentals

import java.util.ArrayList

data class SectionData(
    var index: Int,
    var particular: String,
    var keyValueSection: ArrayList<String>,
    val rowData: ArrayList<RowData>,
)
