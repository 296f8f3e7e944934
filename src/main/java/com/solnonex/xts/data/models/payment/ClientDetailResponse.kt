/*
 * Gathers a client's bank accounts, withdrawal limits, payment gateway types and payment segments
 * alongside the client's ID and name in one response.
 */
package com.solnonex.xts.data.models.payment

import com.google.gson.annotations.SerializedName

data class ClientDetailResponse(
    @SerializedName("ClientBankInfoList") val clientBankInfoList: List<ClientBankInfoDetail>,
    val paymentGatewayTypes: List<String>,
    val withdrawalLimitPerTemplate: List<WithdrawalLimitPerTemplate>,
    val paymentSegments: List<String>,
    val ClientId: String,
    @SerializedName("ClientName") val clientName: String
)
