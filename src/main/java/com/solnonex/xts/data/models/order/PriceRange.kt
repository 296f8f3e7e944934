package com.solnonex.xts.data.models.order

/**
 * The price bands of one exchange, segment and series type; the order screens look them up under
 * the key "exchange|segment|seriesType", for example "1|1|8" for NSE cash.
 */
data class PriceRange(
    val exchange: Int,
    val segment: Int,
    val seriesType: Int,
    val ranges: ArrayList<Range>
)
