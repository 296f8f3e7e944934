/*
 * Immutable response record; only participantCode and BOID are nullable, so every other field must
 * be present when an instance is built.
 */
package com.solnonex.xts.data.models.auth

/**
 * Data class equality compares all fields, including token and requestID.
 */
data class SaveAnswersResponse(
    val userID: String,
    val accountID : String,
    val displayName: String,
    val isPasswordReset: Boolean,
    val exchange: List<Exchange>,
    val orderTypes: Int,
    val productCode: Int,
    val answerSet: Boolean,
    val token: String,
    val participantCode: List<ParticipantCode>?,
    val lastLoginTime: String,
    val maxScripPerSession: Int,
    val maxMWAllowed: Int,
    val memberID: String,
    val isTransactionPasswordReset: Boolean,
    val BOID: String?,
    val isPOAEnabled: Boolean,
    val requestID: String
)
