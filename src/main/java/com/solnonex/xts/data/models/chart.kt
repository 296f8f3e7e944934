/*
 * Wraps one string in a data class, so two instances are equal when their strings match.
 */
package com.solnonex.xts.data.models

data class chart(
    val original: String
)
