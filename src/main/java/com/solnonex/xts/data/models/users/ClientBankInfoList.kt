/*
 * Groups one client's bank account details as nine non-null strings, compared by value as a data
 * class.
 */
package com.solnonex.xts.data.models.users

data class ClientBankInfoList(
    val ClientId: String,
    val AccountNumber: String,
    val AccountType: String,
    val BankName: String,
    val BankBranchName: String,
    val BankCity: String,
    val CustomerId: String,
    val BankCityPincode: String,
    val BankIFSCCode: String
)
