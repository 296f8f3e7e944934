/*
 * Wraps a touchline response typed as Any, so it has no fixed structure.
 */
package com.solnonex.xts.data.models.auth

data class ListTouchline(
    val response: Any
)
