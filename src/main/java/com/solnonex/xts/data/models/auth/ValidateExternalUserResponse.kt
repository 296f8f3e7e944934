/*
 * Holds seven fields, each matching a field of ValidateAnswerTotpResponse in both name and type.
 */
package com.solnonex.xts.data.models.auth

data class ValidateExternalUserResponse(
        val userID : String,
        val accountID : String,
        val displayName : String,
        val exchange : List<Exchange>,
        val orderTypes :Int,
        val productCode : Int,
        val token : String
)
