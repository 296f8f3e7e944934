/*
 * Holds nine String values with no annotations, so Gson uses each property name as its JSON key.
 */
package com.solnonex.xts.data.models.fundamentals

data class PromoterHolding(
    val dynamicUrl: String,
    val section: String,
    val BSENSECode: String,
    val YearCount: String,
    val share: String,
    val range: String,
    val direction: String,
    val endparam: String,
    val token: String
)
