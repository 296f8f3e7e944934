package com.solnonex.xts.data.models.auth

/**
 * One exchange segment of the login responses' exchange list; the app reads no field of it.
 */
data class Exchange(
    val exchangeSegment: String
)
