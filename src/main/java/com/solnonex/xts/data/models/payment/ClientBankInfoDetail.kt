/*
 * Holds one bank account entry for a client; ClientDetailResponse carries a list of these.
 */
package com.solnonex.xts.data.models.payment

data class ClientBankInfoDetail(
        val ClientId: String,
        val AccountNumber: String,
        val BankName: String,
        val BankBranchName: String,
        val BankCity: String,
        val CustomerId: String,
        val BankCityPincode: String,
        val BankIFSCCode: String
)
