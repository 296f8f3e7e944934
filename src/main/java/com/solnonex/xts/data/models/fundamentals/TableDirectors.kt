/*
 * Holds one director row as five non-nullable String fields, with no parsing or validation.
 */
package com.solnonex.xts.data.models.fundamentals

data class TableDirectors(
    val DIRNAME: String,
    val DIRTYPE: String,
    val DirRem: String,
    val ID: String,
    val Rem_Unit: String
)
