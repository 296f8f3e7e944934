/*
 * Immutable value pairing an integer authentication type with a reset flag.
 */
package com.solnonex.xts.data.models

data class AuthType(

        val authenticationType: Int,

        val isReset:Boolean
)
