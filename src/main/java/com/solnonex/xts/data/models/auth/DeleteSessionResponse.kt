package com.solnonex.xts.data.models.auth

/**
 * Wraps a single SessionData value under the property name data, compared by value.
 */
data class DeleteSessionResponse(
  val data: SessionData
)
