/*
 * Bundles user ID, password, a QAListAnswers list and DeviceInfo into one value, with generated
 * equality and copy.
 */
package com.solnonex.xts.data.models.auth

/**
 * Only source is a var, so it can be reassigned after construction.
 */
data class ValidateMemberAnswer(val deviceType: String,
                                val password: String,
                                val userID: String,
                                val QAList: List<QAListAnswers>,
                                val systemInfo: DeviceInfo,
                                val mobileVersion:String,
                                var source:String,
                                val requestID:String)
