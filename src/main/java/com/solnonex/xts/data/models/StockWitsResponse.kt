/*
 * Holds a list of Data1 items; data is a var, so the whole list can be replaced.
 */
package com.solnonex.xts.data.models

data class StockWitsResponse(
    var data: List<Data1>
)
