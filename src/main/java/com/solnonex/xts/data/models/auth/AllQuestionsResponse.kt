package com.solnonex.xts.data.models.auth

/**
 * Question list response; QAList is a mutable ArrayList, unlike the read-only List elsewhere.
 */
data class AllQuestionsResponse(
    val QAList: ArrayList<QAListQuestion>,
    val requestID: String
)
