/*
 * Carries one non-null FINYEAR String; nothing here parses it into a number.
 */
package com.solnonex.xts.data.models.fundamentals

data class Table8(
    val FINYEAR: String
)
