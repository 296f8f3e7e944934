package com.solnonex.xts.data.models.auth

import com.google.gson.annotations.SerializedName

/**
 * Question list response; qaList is a mutable ArrayList, unlike the read-only List elsewhere.
 */
data class AllQuestionsResponse(
    @SerializedName("QAList") val qaList: ArrayList<QAListQuestion>,
    val requestID: String
)
