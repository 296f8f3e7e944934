package com.solnonex.xts.data.models.fundamentals

import java.util.ArrayList

/**
 * Three tables from one response, each a separate list that may be empty.
 */
data class ShareResponse(
    val Table: ArrayList<ShareTable>,
    val Table1: List<ShareTable1>,
    val Table2: List<ShareTable2>,
)
