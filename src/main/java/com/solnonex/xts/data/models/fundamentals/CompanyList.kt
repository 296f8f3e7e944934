package com.solnonex.xts.data.models.fundamentals

import com.google.gson.annotations.SerializedName

/**
 * table is a mutable ArrayList, so holders of this object can add or remove rows.
 */
data class CompanyList(@SerializedName("Table") val table: ArrayList<CompanyListTable>)
