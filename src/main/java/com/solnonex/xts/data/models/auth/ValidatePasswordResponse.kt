/*
 * Holds a password-check reply: question list, two authentication types, and request and user IDs.
 */
package com.solnonex.xts.data.models.auth

data class ValidatePasswordResponse(val QAList: List<QAList>, val newAuthenticationType: Int, val authenticationType: Any, val requestID: String, val userID: String)
