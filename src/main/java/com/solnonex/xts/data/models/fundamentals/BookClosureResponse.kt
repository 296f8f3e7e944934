/*
 * Wraps one mutable list of BookTable rows under the Table property.
 */
package com.solnonex.xts.data.models.fundamentals

data class BookClosureResponse(
    val Table: ArrayList<BookTable>
)
