package com.solnonex.xts.data.models.fundamentals

/**
 * The capitalised Table name is kept as is, so callers read the rows by that name.
 */
data class AboutResponse(
    val Table: List<TableAbout>
)
