/*
 * Wraps a reply with code, description and type strings, plus a Result that declares no fields.
 */
package com.solnonex.xts.data.models.disclosure

data class DisclosureResponse(
    val code: String,
    val description: String,
    val result: Result,
    val type: String
)
