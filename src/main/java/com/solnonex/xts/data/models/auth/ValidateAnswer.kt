/*
 * Bundles credentials, device details and a list of QAListAnswers into one value; Gson reads and
 * writes qAList under the JSON key QAList.
 */
package com.solnonex.xts.data.models.auth

import com.google.gson.annotations.SerializedName

/**
 * Every property is fixed at construction except source, which is a var and can be reassigned
 * afterwards.
 */
data class ValidateAnswer(
        val deviceType: String,
        val memberID: String,
        val password: String,
        val userID: String,
        @SerializedName("QAList") val qAList: List<QAListAnswers>,
        val systemInfo: DeviceInfo,
        val mobileVersion: String,
        var source: String,
        val requestID: String

)
