/*
 * Holds one dated entry: its date, day and description as strings.
 */
package com.solnonex.xts.data.models.holiday

data class Data(
    val date: String,
    val day: String,
    val description: String
)
