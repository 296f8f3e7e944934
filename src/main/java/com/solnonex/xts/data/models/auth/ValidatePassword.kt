/*
 * Carries the same fields as ValidateMemberPassword plus memberID, all read-only, with generated
 * equality and copy.
 */
package com.solnonex.xts.data.models.auth

/**
 * imageIndex may be null.
 */
data class ValidatePassword(val deviceType: String,
                            val imageIndex: Int?,
                            val memberID: String,
                            val password: String,
                            val userID: String,
                            val source:String,
                            val requestID: String)
