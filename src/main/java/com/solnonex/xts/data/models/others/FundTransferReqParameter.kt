/*
 * Pairs a client code with a type string as one immutable value.
 */
package com.solnonex.xts.data.models.others

data class  FundTransferReqParameter (
    val clientCode: String,
    val type: String
)
