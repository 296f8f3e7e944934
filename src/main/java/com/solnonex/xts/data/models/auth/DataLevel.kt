package com.solnonex.xts.data.models.auth

/**
 * Wraps one response typed Any, so callers must cast before using its contents.
 */
data class DataLevel(val response: Any)
