package com.solnonex.xts.data.models.payment

/**
 * The list properties are non-null. Mapping that skips constructors can still leave them null when
 * a key is absent.
 */
data class ClientDetailResponse(
    val ClientBankInfoList: List<ClientBankInfoDetail>,
    val paymentGatewayTypes: List<String>,
    val withdrawalLimitPerTemplate: List<WithdrawalLimitPerTemplate>,
    val paymentSegments: List<String>,
    val ClientId: String,
    val ClientName: String
)
