/*
 * Holds a rights response with RightTable rows in Table and RightTable1 rows in Table1.
 */
package com.solnonex.xts.data.models.fundamentals

data class RightIssueResponse(
    val Table: ArrayList<RightTable>,
    val Table1: List<RightTable1>
)
