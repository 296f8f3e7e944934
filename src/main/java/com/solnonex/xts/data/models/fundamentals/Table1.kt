/*
 * Wraps one TotalRows String; its shape matches SplitTable1, but it is a distinct type.
 */
package com.solnonex.xts.data.models.fundamentals

data class Table1(
    val TotalRows: String
)
