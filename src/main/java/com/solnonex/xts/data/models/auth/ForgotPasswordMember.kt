package com.solnonex.xts.data.models.auth

/**
 * Holds five non-null strings, matching ForgotPassword's fields but without memberID.
 */
data class ForgotPasswordMember(
	val userID: String,
	val dateOfBirth: String,
	val panNo: String,
	val source: String,
	val authenticationType: String
)
