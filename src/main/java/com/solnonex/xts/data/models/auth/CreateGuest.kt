/*
 * Holds one non-null source string, with value equality from the data class.
 */
package com.solnonex.xts.data.models.auth

data class CreateGuest(val source: String)
