/*
 * Read-only value of a type, a code and a description, all plain strings.
 */
package com.solnonex.xts.data.models.auth

data class ValidateOTPAnswerResponse(val type: String,
                                val code: String,
                                val description: String)
