/*
 * Carries a user ID and token pair as one immutable value.
 */
package com.solnonex.xts.data.models.others

data class QueryLiveData(
    val userID: String,
    val token: String
)
