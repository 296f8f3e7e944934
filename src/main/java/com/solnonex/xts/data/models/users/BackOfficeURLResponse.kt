/*
 * Holds a back-office URL with a sign-on flag that defaults to false when the constructor omits
 * it.
 */
package com.solnonex.xts.data.models.users

data class BackOfficeURLResponse(
    val backOfficeURL: String,
    val isSingalSignOn: Boolean = false
)
