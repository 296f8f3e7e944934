/*
 * Immutable source record with a numeric id, a title and a URL, nested inside Link.
 */
package com.solnonex.xts.data.models

data class Source(
    val id: Int,
    val title: String,
    val url: String
)
