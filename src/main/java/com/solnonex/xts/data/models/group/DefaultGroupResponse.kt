/*
 * Wraps a response typed as Any, so callers must check or cast its runtime type before use.
 */
package com.solnonex.xts.data.models.group

data class DefaultGroupResponse(
    val response: Any
)
