/*
 * The "Table1" elements are typed Any, so Gson gives back maps, lists, strings or numbers as
 * found.
 */
package com.solnonex.xts.data.models.fundamentals

data class PromoterHoldingResponse(
    val Table1: List<Any>
)
