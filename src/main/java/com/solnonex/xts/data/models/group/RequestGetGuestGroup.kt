/*
 * Holds just a source string as an immutable request value.
 */
package com.solnonex.xts.data.models.group

data class RequestGetGuestGroup(val source:String)
