/*
 * Models the reply to setting a PIN: a session token, account and member identity, trading limits,
 * and flags telling the client which expiry, risk-disclosure or nominee messages to show.
 */
package com.solnonex.xts.data.models.auth

/**
 * BOID is the only nullable field; exchange is marked JVM transient, so serializers that honour
 * that modifier skip it.
 */
data class SetPinResponse constructor(
    val userID: String,
    val accountID: String,
    val displayName: String,
    @Transient
    val exchange: List<Exchange>,
    val isPasswordReset: Boolean,
    val orderTypes: Int,
    val productCode: Int,
    val token: String,
    val participantCode: List<ParticipantCode>,
    val lastLoginTime: String,
    val showPasswordExpiryMessage: Boolean,
    val passwordExpiryRemainingDays: String,
    val showExchangeExpiryDateMessage: Boolean,
    val exchangeExpiryDateMessage: String,
    val maxScripPerSession: Int,
    val maxMWAllowed: Int,
    val memberID: String,
    val isTransactionPasswordReset: Boolean,
    val BOID: String?,
    val isPOAEnabled: Boolean,
    val showRiskDisclosure: Boolean,
    val displayNomineePopup: Boolean,
    val nomineeUrl: String
)
