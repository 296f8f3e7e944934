package com.solnonex.xts.data.models.fundamentals

/**
 * The property name Table is kept as is; renaming it changes the key a name-based mapper expects.
 */
data class BoardDirectorsResponse(
    val Table: List<TableDirectors>
)
