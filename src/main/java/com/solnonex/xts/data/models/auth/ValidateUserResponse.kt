/*
 * Holds an image string, its integer index and a request ID.
 */
package com.solnonex.xts.data.models.auth

data class ValidateUserResponse(val image: String, val imageIndex: Int, val requestID: String)
