/*
 * Groups three meeting lists, where only Table is a mutable ArrayList.
 */
package com.solnonex.xts.data.models.fundamentals

data class BoardMeetingResponse(
    val Table: ArrayList<MeetingTable>,
    val Table1: List<MeetingTable1>,
    val Table2: List<MeetingTable2>
)
