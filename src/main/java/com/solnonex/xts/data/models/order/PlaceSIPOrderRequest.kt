/*
 * Holds one SIP order request as a single value; every field is a String, so quantities, amounts
 * and dates are kept unparsed, and the data class supplies equals, hashCode and copy.
 */
package com.solnonex.xts.data.models.order

/**
 * Only accountID and sipType are var, so just these two can be reassigned after construction; all
 * other fields stay fixed.
 */
data class PlaceSIPOrderRequest(
    val userID: String,
    var accountID: String,
    val source: String,
    val operationType: String,
    val sipRequestType: String,
    val sipInstructionID: String,
    val exchangeSegment: String,
    val exchangeInstrumentID: String,
    var sipType: String,
    val sipValue: String,
    val sipFrequency: String,
    val startDate: String,
    val endDate: String,
    val dueDate: String,
    val clientID: String,
    val clientName: String,
    val orderQuantity: String,
    val orderAmount: String,
    val participantCode: String,
    val sipStatus: String,
    val orderStatus: String,
    val rejCanReason: String,
    val orderID: String,
    val exchangeOrderID: String,
    val lastUpdateDateTime: String,
    val nowOrderStatus: String,
    val isVisibleInAdminReport: String,
    val createdBy: String,
    val createdOn: String,
    val updatedBy: String,
    val updatedOn: String,
)
