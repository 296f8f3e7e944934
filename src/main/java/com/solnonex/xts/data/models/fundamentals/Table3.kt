/*
 * Wraps one non-null Exchanges String; the data class supplies equality and copy.
 */
package com.solnonex.xts.data.models.fundamentals

data class Table3(
    val Exchanges: String
)
