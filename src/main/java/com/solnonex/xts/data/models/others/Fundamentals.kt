/*
 * Holds a base URL, a token and an enabled flag together.
 */
package com.solnonex.xts.data.models.others

data class Fundamentals (
    val baseUrl: String,
    val isFundamentalEnabled: Boolean,
    val token: String
)
