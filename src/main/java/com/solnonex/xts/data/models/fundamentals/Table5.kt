/*
 * Wraps one non-null BSEIndices String, held as given without any parsing.
 */
package com.solnonex.xts.data.models.fundamentals

data class Table5(
    val BSEIndices: String
)
