/*
 * Wraps a single Enums value in an immutable data class.
 */
package com.solnonex.xts.data.models.others

data class EnumsResponse (
    val enums: Enums
)
