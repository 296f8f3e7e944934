/*
 * Display strings for the SIP confirmation dialog; only exchangeSegment has no empty-string
 * default and must be passed.
 */
package com.solnonex.xts.view.sipOrder

data class ConfirmSipDialogValue (
    val description: String = "", val exchangeSegment : String,val quantity: String = "", val investBy: String = "",
    val frequency: String = "", val startDate: String = "",
    val endDate: String="", val investWithdrawType:String="")
