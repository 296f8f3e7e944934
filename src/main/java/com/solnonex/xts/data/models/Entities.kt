/*
 * Pairs a chart with a sentiment typed Any, whose runtime type callers must check.
 */
package com.solnonex.xts.data.models

data class Entities(
    val chart: chart,
    val sentiment: Any
)
