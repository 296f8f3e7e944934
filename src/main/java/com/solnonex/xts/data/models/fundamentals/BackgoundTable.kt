/*
 * Holds one row of seven string fields; their names keep the mixed capitalised, upper-snake and
 * lower-case forms as written.
 */
package com.solnonex.xts.data.models.fundamentals

data class BackgoundTable(
    val Auditor: String,
    val Chairman: String,
    val CompanySecretory: String,
    val INC_DATE: String,
    val MDirector: String,
    val industry: String,
    val sector: String
)
