package com.solnonex.xts.data.models.users

/**
 * Every property is non-null, so each value must be supplied when an instance is built. The
 * generated toString prints all fields, including TotpSecretKey and PAN. Reordering parameters
 * shifts the componentN functions used by positional destructuring.
 */
data class UserProfileData(
    val IsInvestorClient: Boolean,
    val ClientId: String,
    val BranchId: String,
    val ClientName: String,
    val EmailId: String,
    val PAN: String,
    val ClientType: Int,
    val ClientStatus: Int,
    val Context: Int,
    val IncludeInAutoSquareoff: Boolean,
    val IsProClient: Boolean,
    val IncludeInAutoSquareoffBlocked: Boolean,
    val OrderTypesAssigned: Int,
    val ProductsAssigned: Int,
    val ResidentialAddress: String,
    val OfficeAddress: String,
    val MobileNo: String,
    val LastUpdatedOn: String,
    val LastUpdatedBy: String,
    val CreatedOn: String,
    val GroupName: String,
    val ClientBankInfoList: List<ClientBankInfoList>,
    val DealerCredential: DealerCredential,
    val ClientExchangeDetailsList: List<ClientExchangeDetailsList>,
    val Dealer: Dealer,
    val BrokerName: String,
    val IsPOAEnabled: Boolean,
    val IsTotpEnabled: Boolean,
    val TotpQRCode: String,
    val TotpSecretKey: String
)
