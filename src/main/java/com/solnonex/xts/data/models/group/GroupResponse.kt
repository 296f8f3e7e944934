/*
 * Holds an untyped response value, so callers must cast its contents.
 */
package com.solnonex.xts.data.models.group

data class GroupResponse(
    val response: Any
)
