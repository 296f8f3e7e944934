/*
 * Wraps a single source string for requesting holidays.
 */
package com.solnonex.xts.data.models.holiday

data class RequestHolidays(
    val source: String
)
