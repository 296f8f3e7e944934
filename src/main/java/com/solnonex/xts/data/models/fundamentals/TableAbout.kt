/*
 * Pairs a COMPNAME String with COMPANY_BRIEF text, both non-null.
 */
package com.solnonex.xts.data.models.fundamentals

data class TableAbout(
    val COMPANY_BRIEF: String,
    val COMPNAME: String
)
