/*
 * Holds one authentication response as an immutable data class that Gson fills by field name.
 * Unannotated properties must match their JSON keys exactly, case included, while the three
 * annotated ones map uppercase keys such as BOID onto camelCase names.
 */
package com.solnonex.xts.data.models.auth

import com.google.gson.annotations.SerializedName

/**
 * Only boid is nullable, so it is the one value here a caller must null-check; exchange and
 * participantCode hold lists of Exchange and ParticipantCode objects.
 */
data class ValidateAnswerTotpResponse(
        val userID : String,
        val accountID: String,
        val displayName: String,
        val exchange :List<Exchange>,
        val isPasswordReset: Boolean,
        val orderTypes: Int,
        val productCode: Int,
        val token: String,
        val participantCode: List<ParticipantCode>,
        val showPasswordExpiryMessage: Boolean,
        val showExchangeExpiryDateMessage: Boolean,
        val maxScripPerSession: Int,
        val maxMWAllowed: Int,
        val memberID: String,
        val isTransactionPasswordReset:Boolean,
        @SerializedName("BOID") val boid: String?,
        val isPOAEnabled: Boolean,
        val showRiskDisclosure: Boolean,
        val displayNomineePopup: Boolean,
        val nomineeUrl: String,
        val suspendedStatus: Boolean,
        @SerializedName("KRADetail") val kraDetail: String,
        @SerializedName("KRALink") val kraLink: String,
        val userWiseOrderSlicing:Boolean
)
