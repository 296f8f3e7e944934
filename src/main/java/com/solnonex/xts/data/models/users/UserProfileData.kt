package com.solnonex.xts.data.models.users

import com.google.gson.annotations.SerializedName

/**
 * Every property is non-null, so each value must be supplied when an instance is built. The
 * generated toString prints all fields, including totpSecretKey and PAN. Reordering parameters
 * shifts the componentN functions used by positional destructuring.
 */
data class UserProfileData(
    val IsInvestorClient: Boolean,
    @SerializedName("ClientId") val clientId: String,
    val BranchId: String,
    @SerializedName("ClientName") val clientName: String,
    @SerializedName("EmailId") val emailId: String,
    val PAN: String,
    val ClientType: Int,
    val ClientStatus: Int,
    val Context: Int,
    val IncludeInAutoSquareoff: Boolean,
    val IsProClient: Boolean,
    val IncludeInAutoSquareoffBlocked: Boolean,
    val OrderTypesAssigned: Int,
    val ProductsAssigned: Int,
    @SerializedName("ResidentialAddress") val residentialAddress: String,
    @SerializedName("OfficeAddress") val officeAddress: String,
    @SerializedName("MobileNo") val mobileNo: String,
    val LastUpdatedOn: String,
    val LastUpdatedBy: String,
    val CreatedOn: String,
    val GroupName: String,
    @SerializedName("ClientBankInfoList") val clientBankInfoList: List<ClientBankInfoList>,
    val DealerCredential: DealerCredential,
    val ClientExchangeDetailsList: List<ClientExchangeDetailsList>,
    val Dealer: Dealer,
    val BrokerName: String,
    @SerializedName("IsPOAEnabled") val isPOAEnabled: Boolean,
    @SerializedName("IsTotpEnabled") val isTotpEnabled: Boolean,
    @SerializedName("TotpQRCode") val totpQRCode: String,
    @SerializedName("TotpSecretKey") val totpSecretKey: String
)
