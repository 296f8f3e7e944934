/*
 * Read-only value of user ID, password, source and request ID, with generated equality and copy.
 */
package com.solnonex.xts.data.models.auth

/**
 * imageIndex alone may be null.
 */
data class ValidateMemberPassword(val deviceType: String,
                                  val imageIndex: Int?,
                                  val password: String,
                                  val userID: String,
                                  val source:String,
                                  val requestID: String)
