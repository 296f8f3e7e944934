/*
 * Carries a sign-in reply decoded by Gson, holding user and account identifiers, a session token,
 * exchange and participant lists, password and expiry notices, and trading limits.
 */
package com.solnonex.xts.data.models.auth

import com.google.gson.annotations.SerializedName

@Suppress("EmptyClass", "Unused")
data class ValidateAnswerResponse(
    val userID: String,
    val accountID: String,
    val displayName: String,
    @Transient val exchange: MutableList<Exchange>,
    val isPasswordReset: Boolean,
    val orderTypes: Int,
    val productCode: Int,
    val token: String,
    val participantCode: MutableList<ParticipantCode>,
    val lastLoginTime: String,
    val showPasswordExpiryMessage: Boolean,
    val passwordExpiryRemainingDays: String,
    val showExchangeExpiryDateMessage: Boolean,
    val exchangeExpiryDateMessage: String,
    val maxScripPerSession: Int,
    val maxMWAllowed: Int,
    val memberID: String,
    val isTransactionPasswordReset: Boolean,
    @SerializedName("BOID") val boid: String?,
    val isPOAEnabled: Boolean,
    val showRiskDisclosure: Boolean,
    val displayNomineePopup: Boolean,
    val nomineeUrl: String,
    val suspendedStatus: Boolean,
    @SerializedName("KRADetail") val kraDetail: String,
    @SerializedName("KRALink") val kraLink: String,
    val userWiseOrderSlicing: Boolean
)
