/*
 * Pairs a list of price rows with rows that carry a total row count.
 */
package com.solnonex.xts.data.models.fundamentals

import java.util.ArrayList

data class SharePriceResponse(
    val Table: ArrayList<SharePriceTable>,
    val Table1: List<SharePriceTable1>,
)
