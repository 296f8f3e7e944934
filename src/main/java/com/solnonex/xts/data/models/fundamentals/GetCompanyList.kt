/*
 * Holds a company search's address, search text and token as Strings.
 */
package com.solnonex.xts.data.models.fundamentals

data class GetCompanyList(
    val dynamicUrl: String,
    val SearchTxt: String,
    val token: String
)
