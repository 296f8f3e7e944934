/*
 * Maps one meeting row; SerializedName lets Gson read keys that contain spaces, such as "Board
 * Meeting Date", into these properties.
 */
package com.solnonex.xts.data.models.fundamentals

import com.google.gson.annotations.SerializedName

data class MeetingTable(
    @SerializedName("Board Meeting Date")
    val BoardMeetingDate: String,
    @SerializedName("Company Name")
    val CompanyName: String,
    @SerializedName("Corp Action")
    val CorpAction: String,
    val Details: String,
    val SRNO: String,
    @SerializedName("Source Date")
    val SourceDate: String
)
