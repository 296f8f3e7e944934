/*
 * Groups the values of one SIP update request into a single record, each held as a String, so
 * dates, quantities, amounts and flags are plain text that this class neither parses nor checks.
 */
package com.solnonex.xts.data.models.order

/**
 * Only accountID and sipType are var and can be reassigned after construction; changing any other
 * field means building a new instance, for example with copy().
 */
data class UpdateSIPOrderRequest(
    val userID : String,
    var accountID : String,
    val source : String,
    val operationType : String,
    val sipRequestType :String,
    val sipInstructionID : String,
    val exchangeSegment : String,
    val exchangeInstrumentID : String,
    var sipType : String,
    val sipValue : String,
    val sipFrequency : String,
    val startDate : String,
    val endDate : String,
    val dueDate : String,
    val clientID : String,
    val clientName : String,
    val orderQuantity : String,
    val orderAmount : String,
    val participantCode : String,
    val sipStatus : String,
    val orderStatus : String,
    val rejCanReason : String,
    val exchangeOrderID : String,
    val lastUpdateDateTime : String,
    val nowOrderStatus : String,
    val isVisibleInAdminReport :String,
    val createdBy :String,
    val createdOn :String,
    val updatedBy :String,
    val updatedOn :String
)
