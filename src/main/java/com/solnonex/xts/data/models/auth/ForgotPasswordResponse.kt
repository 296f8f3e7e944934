package com.solnonex.xts.data.models.auth

/**
 * Has the same single Any-typed shape as DataLevel, but is a distinct type.
 */
data class ForgotPasswordResponse(val response: Any)
