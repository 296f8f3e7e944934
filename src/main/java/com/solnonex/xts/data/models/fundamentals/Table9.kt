/*
 * Carries one non-null AGMDATE String; nothing here parses it into a date.
 */
package com.solnonex.xts.data.models.fundamentals

data class Table9(
    val AGMDATE: String
)
