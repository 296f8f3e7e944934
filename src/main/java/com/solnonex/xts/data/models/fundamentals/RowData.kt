/*
 * Pairs a label, particular, with a list of String values; both fields can be reassigned.
 */
package com.solnonex.xts.data.models.fundamentals

data class RowData(
    var particular: String,
     var keyValue : ArrayList<String>
)
