/*
 * Wraps a single source string as an immutable value.
 */
package com.solnonex.xts.data.models.others

data class RequestMenus(
    val source: String
)
