package com.solnonex.xts.data.models.auth

/**
 * Only source is var, so it alone can change after construction; the password travels in plain
 * fields here.
 */
data class ValidateAnswer(
        val deviceType: String,
        val memberID: String,
        val password: String,
        val userID: String,
        val QAList: List<QAListAnswers>,
        val systemInfo: DeviceInfo,
        val mobileVersion: String,
        var source: String,
        val requestID: String

)
