/*
 * Wraps one non-null NSEIndices String, held as given without any parsing.
 */
package com.solnonex.xts.data.models.fundamentals

data class Table6(
    val NSEIndices: String
)
