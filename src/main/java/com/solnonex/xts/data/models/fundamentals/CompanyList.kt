package com.solnonex.xts.data.models.fundamentals

/**
 * Table is a mutable ArrayList, so holders of this object can add or remove rows.
 */
data class CompanyList(val Table: ArrayList<CompanyListTable>)
