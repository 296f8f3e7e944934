/*
 * Wraps a single EnumsTotp value in an immutable data class.
 */
package com.solnonex.xts.data.models.others

data class EnumsResponseTop (
    val enums: EnumsTotp
)
